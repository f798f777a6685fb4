/*
 * Runs the onboarding pager, with one OnboardingFragment per part from the view model and a tab
 * row as the page indicator. A next button turns into start on the last page, and a skip link
 * jumps to the last page. Finishing calls complete on the view model. Only when completed turns
 * true does the screen open the finish screen and close itself.
 */
package com.branenia.cryptomania.presentation.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.branenia.cryptomania.R
import com.branenia.cryptomania.application.CryptoManiaApplication
import com.branenia.cryptomania.databinding.ActivityOnboardingBinding
import com.google.android.material.tabs.TabLayoutMediator

class OnboardingActivity : AppCompatActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as CryptoManiaApplication).component.injectOnboardingActivity(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val viewModel = ViewModelProvider(this, viewModelFactory)[OnboardingViewModel::class.java]
        val parts = viewModel.parts
        val pager = binding.viewPager
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = parts.size
            override fun createFragment(position: Int) = OnboardingFragment.newInstance(parts[position])
        }
        // The empty tab configurer leaves the tabs without text, so the tab row serves only as a
        // page indicator.
        TabLayoutMediator(binding.pageIndicator, pager) { _, _ -> }.attach()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val last = position == parts.lastIndex
                // The label is set on page selection, so it also updates when the user swipes, not
                // only when the button is pressed.
                binding.btnNextStep.setText(if (last) R.string.onboarding_start else R.string.onboarding_next)
            }
        })
        binding.btnNextStep.setOnClickListener {
            // On the last page the button completes onboarding instead of moving on. With three
            // parts, for example, pressing it on page index 2 calls complete.
            if (pager.currentItem < parts.lastIndex) pager.currentItem += 1 else viewModel.complete()
        }
        // Skip jumps to the last page rather than completing onboarding directly.
        binding.textSkip.setOnClickListener { pager.currentItem = parts.lastIndex }
        viewModel.completed.observe(this) { completed ->
            if (completed) {
                startActivity(Intent(this, OnboardingFinishActivity::class.java))
                finish()
            }
        }
    }
}
