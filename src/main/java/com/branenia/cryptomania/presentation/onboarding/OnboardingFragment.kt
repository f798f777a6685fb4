/*
 * One onboarding page. newInstance packs a part's title, description and animation into the
 * fragment's arguments, and onCreateView reads them back to fill the texts and start the
 * animation.
 */
package com.branenia.cryptomania.presentation.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.branenia.cryptomania.core.domain.OnBoardingPart
import com.branenia.cryptomania.databinding.FragmentOnboardingBinding

class OnboardingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        val binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was not built through newInstance. Arguments
        // survive fragment recreation, which constructor parameters would not.
        val args = requireArguments()
        binding.textOnboardingTitle.text = args.getString(TITLE)
        binding.textOnboardingDescription.text = args.getString(DESCRIPTION)
        // The animation is an int passed through the bundle and played as soon as the view is
        // built.
        binding.imageOnboarding.setAnimation(args.getInt(ANIMATION))
        binding.imageOnboarding.playAnimation()
        return binding.root
    }

    companion object {
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val ANIMATION = "animation"

        fun newInstance(part: OnBoardingPart) = OnboardingFragment().apply {
            arguments = bundleOf(TITLE to part.title, DESCRIPTION to part.description, ANIMATION to part.animation)
        }
    }
}
