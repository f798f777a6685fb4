/*
 * Follows the first-launch path from splash through onboarding and the finish screen to
 * MainActivity, then launches splash a second time. Each activity is built from the intent the
 * previous one started, as recorded by Robolectric. The second splash launch, in the same test,
 * must go straight to MainActivity, which shows the completed onboarding is seen on the next
 * start.
 */
package com.branenia.cryptomania.presentation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.branenia.cryptomania.R
import com.branenia.cryptomania.presentation.main.MainActivity
import com.branenia.cryptomania.presentation.onboarding.OnboardingActivity
import com.branenia.cryptomania.presentation.onboarding.OnboardingFinishActivity
import com.branenia.cryptomania.presentation.onboarding.OnboardingViewModel
import com.branenia.cryptomania.presentation.splash.SplashActivity
import com.branenia.cryptomania.waitUntil
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    /**
     * Takes, and so removes, the next recorded intent once one exists. A later call therefore
     * waits for a newer start.
     */
    private fun next(activity: Activity): Intent {
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    private fun launchSplash(): Intent {
        // The splash screen must show the app name and must finish itself once it has started the
        // next screen.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(splash.getString(R.string.app_name), splash.requireViewById<TextView>(R.id.text_title).text)
        val intent = next(splash)
        assertTrue(splash.isFinishing)
        return intent
    }

    @Test
    fun firstLaunchGoesThroughOnboardingToMainAndSecondLaunchSkipsIt() {
        val toOnboarding = launchSplash()
        assertEquals(OnboardingActivity::class.java.name, toOnboarding.component!!.className)

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, toOnboarding).setup().get()
        // Uses the activity as owner, so the provider returns the activity's own view model and
        // its parts match what the pager shows.
        val parts = ViewModelProvider(onboarding, onboarding.viewModelFactory)[OnboardingViewModel::class.java].parts
        assertTrue(parts.size > 1)
        val pager = onboarding.requireViewById<ViewPager2>(R.id.viewPager)
        val tabs = onboarding.requireViewById<TabLayout>(R.id.pageIndicator)
        assertEquals(parts.size, tabs.tabCount)
        fun shownTitle(): CharSequence {
            // FragmentStateAdapter tags each page fragment "f" plus its item id, which equals the
            // position unless getItemId is overridden.
            val page = { onboarding.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")?.view }
            // Waits until the current page exists and its Lottie view has a composition before
            // reading the title.
            waitUntil { page()?.requireViewById<LottieAnimationView>(R.id.image_onboarding)?.composition != null }
            return page()!!.requireViewById<TextView>(R.id.text_onboarding_title).text
        }
        assertEquals(parts[0].title, shownTitle())
        onboarding.requireViewById<View>(R.id.btn_next_step).performClick()
        // Next advances by one page, and skip jumps to the last page. Next on the last page leaves
        // for the finish screen.
        assertEquals(1, pager.currentItem)
        assertEquals(parts[1].title, shownTitle())
        onboarding.requireViewById<View>(R.id.text_skip).performClick()
        assertEquals(parts.lastIndex, pager.currentItem)
        assertEquals(parts.last().title, shownTitle())
        // The tab indicator must follow the pager to the last position.
        assertEquals(parts.lastIndex, tabs.selectedTabPosition)
        onboarding.requireViewById<View>(R.id.btn_next_step).performClick()
        val toFinish = next(onboarding)
        assertEquals(OnboardingFinishActivity::class.java.name, toFinish.component!!.className)
        assertTrue(onboarding.isFinishing)

        val finish = Robolectric.buildActivity(OnboardingFinishActivity::class.java, toFinish).setup().get()
        finish.requireViewById<View>(R.id.layout_start).performClick()
        assertEquals(MainActivity::class.java.name, next(finish).component!!.className)

        // A second launch after completing onboarding must skip it and open MainActivity.
        assertEquals(MainActivity::class.java.name, launchSplash().component!!.className)
    }
}
