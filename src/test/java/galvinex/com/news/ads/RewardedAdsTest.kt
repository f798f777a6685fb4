/*
 * Robolectric tests for the AppLovin and Pollfish rewarded agents and for IEAdProp.getAdId, with
 * one listener that records each RewardedAdListener callback as a string. AppLovin results arrive
 * as main-looper tasks released by idle(). The Pollfish agent reports a load only after a delay of
 * several seconds, and it shows a dialog whose start button opens the survey.
 */
package galvinex.com.news.ads

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.ss.common.ads.RewardedAdListener
import galvinex.com.ads.common.R
import galvinex.com.news.ads.applovin.ApplovinRewardedAd
import galvinex.com.news.ads.ie.IEAdProp
import galvinex.com.news.ads.pollfish.PollfishRewardedAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardedAdsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = mutableListOf<String>()
    private val listener = object : RewardedAdListener {
        override fun onRewardedVideoAdLoaded() { events += "loaded" }
        override fun onRewardedVideoAdFailedToLoad(errorCode: Int) { events += "failed:$errorCode" }
        override fun onRewardedVideoAdOpened() { events += "opened" }
        override fun onRewardedVideoStarted() { events += "started" }
        override fun onRewardedVideoCompleted() { events += "completed" }
        override fun onRewarded(amount: Int) { events += "rewarded:$amount" }
        override fun onRewardedVideoAdClosed() { events += "closed" }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun applovinRewardedLoadsShowsAndRewards() {
        val ad = ApplovinRewardedAd()
        ad.load(activity, "", listener)
        idle()
        // A blank id fails with 204, MaxError's no-fill code, and leaves nothing to show.
        assertEquals(listOf("failed:204"), events)
        assertFalse(ad.show())

        events.clear()
        ad.load(activity, "rewarded_unit", listener)
        idle()
        assertTrue(ad.show())
        idle()
        // The expected order has no "opened", and the amount 10 comes from MaxRewardedAd.play.
        assertEquals(listOf("loaded", "started", "completed", "rewarded:10", "closed"), events)
        ad.onDestroy(activity)
    }

    @Test
    fun pollfishLoadsThenDialogStartOpensTheSurveyAndRewards() {
        val ad = PollfishRewardedAd()
        ad.load(activity, "", listener)
        idle()
        // An empty key fails with code 1 as soon as the looper is idled.
        assertEquals(listOf("failed:1"), events)

        events.clear()
        ad.load(activity, "api_key", listener)
        // Seven seconds of looper time are needed before the loaded callback arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals(listOf("loaded"), events)
        assertTrue(ad.show())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Only the dialog's start button opens the survey; afterwards the dialog is dismissed and
        // opened, rewarded:10 and closed follow.
        dialog.findViewById<View>(R.id.btn_start).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(listOf("loaded", "opened", "rewarded:10", "closed"), events)

        ad.load(activity, "api_key", listener)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        ad.load(activity, "api_key", listener)
        idle()
        // After the second call the next task must sit a full 6000 ms ahead, so a load repeated 3
        // s into a pending one leaves no earlier task queued.
        assertEquals(SystemClock.uptimeMillis() + 6000, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis())

        events.clear()
        ad.load(activity, "api_key", listener)
        // Destroying during the delay must suppress every callback, even after 7 s.
        ad.onDestroy(activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals(emptyList<String>(), events)
    }

    @Test
    fun getAdIdGivesTheUnsplitListWhichIsEmpty() {
        assertEquals("", IEAdProp(activity).getAdId(1, "al"))
    }
}
