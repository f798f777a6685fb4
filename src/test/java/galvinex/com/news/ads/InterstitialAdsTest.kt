/*
 * Robolectric tests for the interstitial chain and the AppLovin interstitial agent. Load and show
 * results reach the recording listeners only through tasks on the main looper, so each assertion
 * follows idle() or idleFor. Two RemoteConfig values are changed by the tests: whether the manual
 * load timeout is on, and its length in milliseconds. After each test they are restored to true
 * and 5000.
 */
package galvinex.com.news.ads

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.ss.common.ads.AbsInterstitialAd
import configs.RemoteConfig
import galvinex.com.news.ads.agents.AbsIEInterstitialAdsAgent
import galvinex.com.news.ads.applovin.ApplovinInterstitialAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterstitialAdsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = mutableListOf<String>()

    private val loadListener = object : AbsInterstitialAd.AbsInterstitialAdListener {
        override fun onInterstitialAdLoaded(ad: AbsInterstitialAd) { events += "loaded" }
        override fun onInterstitialAdError(msg: String) { events += "error:$msg" }
    }
    private val showListener = object : AbsInterstitialAd.AbsInterstitialEventListener {
        override fun onInterstitialAdShow(ad: AbsInterstitialAd) { events += "show" }
        override fun onInterstitialAdClosed() { events += "closed" }
    }

    private class Chain : AbsIEInterstitialAdsAgent() {
        override val agents = mapOf<String, AbsInterstitialAd>("al" to ApplovinInterstitialAd(), "ax" to ApplovinInterstitialAd())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun resetConfig() {
        RemoteConfig.set(RemoteConfig.INTERSTITIAL_MANUAL_TIMEOUT, true)
        RemoteConfig.set(RemoteConfig.INTERSTITIAL_TIMEOUT_MS, 5000)
    }

    @Test
    fun chainLoadsWithFallbackShowsAndDestroys() {
        val chain = Chain().apply { init(activity, "al:;ax:inter_unit") }
        chain.loadAd(loadListener)
        idle()
        assertEquals(listOf("loaded"), events)
        // index 1 is the second entry, ax, because al's empty id got no fill.
        assertEquals(1, chain.index)
        // show reports SHOW_SUCCEED at once, but the show and closed events only arrive after the
        // next idle.
        assertEquals(AbsInterstitialAd.SHOW_SUCCEED, chain.show(showListener))
        idle()
        assertEquals(listOf("loaded", "show", "closed"), events)
        chain.destroy()
        assertFalse(chain.isAdReady())

        events.clear()
        val empty = Chain().apply { init(activity, "al:;ax:") }
        empty.loadAd(loadListener)
        idle()
        // Both entries get no fill, and the error text is the code 204, not a message.
        assertEquals(listOf("error:204"), events)
        // The empty chain answers SHOW_ERROR, unlike the single timed-out agent below, which
        // answers SHOW_NOT_READY.
        assertEquals(AbsInterstitialAd.SHOW_ERROR, empty.show(showListener))

        events.clear()
        val late = Chain().apply { init(activity, "al:inter_unit") }
        late.loadAd(loadListener)
        // Destroyed before the looper runs, the chain must report nothing, not even an error.
        late.destroy()
        idle()
        assertEquals(emptyList<String>(), events)
        assertFalse(late.isAdReady())

        val unshown = Chain().apply { init(activity, "al:inter_unit") }
        unshown.loadAd(loadListener)
        idle()
        unshown.destroy()
        assertFalse(unshown.isAdReady())
    }

    @Test
    fun applovinInterstitialLoadsShowsOrTimesOutByRemoteConfig() {
        // With a 0 ms timeout, the test expects only the timeout error on the first idle, with no
        // loaded event.
        RemoteConfig.set(RemoteConfig.INTERSTITIAL_TIMEOUT_MS, 0)
        val timed = ApplovinInterstitialAd().apply { init(activity, "inter_unit") }
        timed.loadAd(loadListener)
        idle()
        assertEquals(listOf("error:timeout"), events)
        assertEquals(AbsInterstitialAd.SHOW_NOT_READY, timed.show(showListener))

        events.clear()
        // With the manual timeout off, the 0 ms value still set above no longer stops the load.
        RemoteConfig.set(RemoteConfig.INTERSTITIAL_MANUAL_TIMEOUT, false)
        val ad = ApplovinInterstitialAd().apply { init(activity, "inter_unit") }
        ad.loadAd(loadListener)
        idle()
        assertTrue(ad.isAdReady())
        assertEquals(AbsInterstitialAd.SHOW_SUCCEED, ad.show(showListener))
        idle()
        assertEquals(listOf("loaded", "show", "closed"), events)
    }

    @Test
    fun applovinInterstitialTimesOutOnALaterLoadToo() {
        val ad = ApplovinInterstitialAd().apply { init(activity, "inter_unit") }
        ad.loadAd(loadListener)
        // 6000 ms is past the 5000 ms timeout that resetConfig restores. The first load must
        // succeed with no later timeout, while the reload after destroy must end in a timeout
        // only.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000))
        ad.destroy()
        ad.loadAd(loadListener)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000))
        assertEquals(listOf("loaded", "error:timeout"), events)
    }
}
