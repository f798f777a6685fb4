/*
 * Robolectric tests for the feed chain, which tries the entries of an id string until one loads
 * and then displays it. run builds a fresh chain for each id string and records the listener
 * callbacks. Only after a loaded event does it read the native_title of the displayed view.
 * AppLovin entries show MaxAd's title, "Ad " plus the unit id, while HouseAgent's title "house"
 * marks the layout the chain builds for other agents.
 */
package galvinex.com.news.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ss.common.ads.AbsAdsAgent
import galvinex.com.ads.common.R
import galvinex.com.news.ads.agents.AbsIEAdsAgent
import galvinex.com.news.ads.applovin.ApplovinAdsAgent
import indi.shinado.piping.config.InternalConfigs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedAdsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private class Feed : AbsIEAdsAgent() {
        override val agents = mapOf("al" to ApplovinAdsAgent(), "am" to ApplovinAdsAgent(), "ho" to HouseAgent())
    }

    /** A non-AppLovin agent that answers at once (a blank id fails): the chain inflates item_news_feed_ad for it. */
    private class HouseAgent : AbsAdsAgent {
        private var listener: AbsAdsAgent.AdListener? = null
        private var id = ""
        override fun init(context: Context, ids: String) { id = ids }
        override fun setAdListener(listener: AbsAdsAgent.AdListener?) { this.listener = listener }
        /**
         * Answers synchronously inside loadAd; a blank id fails with "No fill", the same text
         * MaxError.noFill carries.
         */
        override fun loadAd() { if (id.isBlank()) listener?.onError(this, "No fill") else listener?.onAdLoaded(this) }
        override fun display(context: Context, parent: ViewGroup?, iconSize: Int, impressionRecorded: () -> Unit): View? = null
        override fun registerViewForInteraction(container: View, iconSize: Int) {
            container.findViewById<TextView>(R.id.native_title).text = "house"
        }
        override fun unregisterView() {}
        override fun onAdDisplayed() {}
        override fun destroy() {}
    }

    /** Loads [ids] through a fresh chain; returns the listener events and the displayed title. */
    private fun run(ids: String): Pair<List<String>, String?> {
        val events = mutableListOf<String>()
        val feed = Feed()
        feed.setAdListener(object : AbsAdsAgent.AdListener {
            override fun onAdLoaded(ad: AbsAdsAgent) { events += "loaded" }
            override fun onError(ad: AbsAdsAgent, errorMsg: String?) { events += "error:$errorMsg" }
        })
        feed.init(activity, ids)
        feed.loadAd()
        shadowOf(Looper.getMainLooper()).idle()
        // display runs only after a loaded event, with iconSize 30 and an impression callback that
        // does nothing.
        val view = if ("loaded" in events) feed.display(activity, null, 30) {} else null
        return events to view?.findViewById<TextView>(R.id.native_title)?.text?.toString()
    }

    @Test
    fun displaysApplovinNativeViewOrTheFeedLayout() {
        assertEquals(listOf("loaded") to "Ad feed_unit", run("al:feed_unit"))
        assertEquals(listOf("loaded") to "house", run("ho:house_id"))
    }

    @Test
    fun chainFallsBackOnNoFillAndReportsErrorWhenNoneLeft() {
        assertEquals(listOf("loaded") to "Ad u2", run("al:;am:u2"))
        assertEquals(listOf("loaded") to "house", run("al:;am:;ho:h"))
        // When every entry fails, the listener gets one error that carries the last failure's
        // text.
        assertEquals(listOf("error:No fill") to null, run("al:;am:"))
        // A tag with no agent in the map gives "agentisnil".
        assertEquals(listOf("error:agentisnil") to null, run("xx:u1"))
        // An empty segment between ";;" is passed over, yet in the next case a trailing ";" after
        // a failed entry ends in "wrong format: ".
        assertEquals(listOf("loaded") to "Ad u2", run("ho:;;am:u2"))
        assertEquals(listOf("error:wrong format: ") to null, run("ho:;"))
    }

    @Test
    fun threeLetterTagUsedOnlyWhenDisplayedCountIsMultipleOfDigit() {
        // With no display recorded for u1 (a count of 0, a multiple of 2), al2:u1 fills. After one
        // addDisplayedTime, al2 is skipped for am:u2 and am3:u1 gives "no agent". After a second
        // addDisplayedTime, al2:u1 fills again.
        val configs = InternalConfigs(activity)
        assertEquals("Ad u1", run("al2:u1;am:u2").second)
        configs.addDisplayedTime("u1")
        assertEquals("Ad u2", run("al2:u1;am:u2").second)
        assertEquals("error:no agent", run("am3:u1").first.first())
        assertEquals(listOf("error:no agent") to null, run("ho:;am3:u1"))
        configs.addDisplayedTime("u1")
        assertEquals("Ad u1", run("al2:u1;am:u2").second)
    }
}
