/*
 * Robolectric tests for the banner chain and its AppLovin native and campaign agents, with
 * BridgeActivity as the host that places campaigns. Each case calls load, which clears events,
 * initialises the agent with an id string and attaches the listener that records callbacks as
 * strings. load then loads, drains the main looper and displays. One test turns RemoteConfig's
 * large-native-banner flag on, and resetConfig turns it off after every test.
 */
package galvinex.com.news.ads

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ss.common.ads.AbsBannerAdsAgent
import configs.RemoteConfig
import galvinex.com.ads.common.R
import galvinex.com.news.ads.agents.AbsIEBannerAdsAgent
import galvinex.com.news.ads.applovin.ApplovinNativeBannerAd
import galvinex.com.news.ads.inhouse.CampaignBannerAd
import indi.shinado.piping.bridge.ICampaignBridge
import indi.shinado.piping.config.InternalConfigs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A host screen that can place in-house campaigns; only the plain banner key has one. */
class BridgeActivity : Activity(), ICampaignBridge {
    override fun displayCampaign(
        container: ViewGroup, key: String, source: String, style: Int,
        onLoaded: () -> Unit, onFailed: () -> Unit, onClicked: () -> Unit
    ) {
        if (key != RemoteConfig.CAMPAIGN_BANNER) return onFailed()
        container.addView(TextView(this).apply { text = "Campaign"; setOnClickListener { onClicked() } })
        onLoaded()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerAdsTest {
    private val bridge = Robolectric.buildActivity(BridgeActivity::class.java).setup().get()
    private val events = mutableListOf<String>()
    private val listener = object : AbsBannerAdsAgent.AdListener {
        override fun onAdLoaded(ad: AbsBannerAdsAgent) { events += "loaded" }
        override fun onError(ad: AbsBannerAdsAgent, errorMsg: String?) { events += "error:$errorMsg" }
        override fun onAdClicked(ad: AbsBannerAdsAgent) { events += "clicked" }
    }

    private class Banner : AbsIEBannerAdsAgent() {
        override val agents = mapOf("al" to ApplovinNativeBannerAd(), "cp" to CampaignBannerAd())
    }

    private fun load(agent: AbsBannerAdsAgent, ids: String): View? {
        events.clear()
        agent.init(bridge, ids)
        agent.setAdListener(listener)
        agent.loadAd()
        // Runs the tasks due on the main looper, so callbacks posted during loadAd fire before
        // display is called.
        shadowOf(Looper.getMainLooper()).idle()
        return agent.display(bridge) {}
    }

    /**
     * toString on the nullable text turns a null view or a missing TextView into the string "null"
     * instead of throwing.
     */
    private fun View?.text(id: Int) = this?.findViewById<TextView>(id)?.text.toString()

    @After
    fun resetConfig() = RemoteConfig.set(RemoteConfig.USE_LARGE_NATIVE_BANNER, false)

    @Test
    fun bannerChainShowsApplovinOrFallsBackToCampaign() {
        // The first entry fills, so the title is MaxAd's "Ad " plus banner_unit.
        assertEquals("Ad banner_unit", load(Banner(), "al:banner_unit;cp:campaign_banner").text(R.id.native_title))
        assertEquals(listOf("loaded"), events)
        // al with an empty id fails and cp fills; the listener hears only loaded, not al's
        // failure.
        val campaign = load(Banner(), "al:;cp:campaign_banner") as ViewGroup
        assertEquals(listOf("loaded"), events)
        assertEquals("Campaign", (campaign.getChildAt(0) as TextView).text)
        load(Banner(), "al:;cp:campaign_banner_h_cpm")
        assertEquals(listOf("error:no campaign"), events)
        // A trailing ';' leaves an empty segment, and the test expects "wrong format: " with no
        // loaded event from cp:x.
        load(Banner(), "cp:x;")
        assertEquals(listOf("error:wrong format: "), events)
        // After one recorded display of u, the test expects al2:u to give "no agent" and nothing
        // from cp:x.
        InternalConfigs(bridge).addDisplayedTime("u")
        load(Banner(), "cp:x;al2:u")
        assertEquals(listOf("error:no agent"), events)
    }

    @Test
    fun nativeBannerLoadsAndUsesTheLayoutRemoteConfigPicks() {
        val ad = ApplovinNativeBannerAd()
        val small = load(ad, "banner_unit")
        assertEquals("Open", small.text(R.id.native_cta))
        assertEquals(0, small!!.findViewById<ViewGroup>(R.id.native_media_group).childCount)
        // Reloading without clearing events appends a second loaded; with the flag true, the media
        // group gets one child.
        RemoteConfig.set(RemoteConfig.USE_LARGE_NATIVE_BANNER, true)
        ad.loadAd()
        shadowOf(Looper.getMainLooper()).idle()
        val large = ad.display(bridge) {}!!
        assertEquals("Ad banner_unit", large.text(R.id.native_title))
        assertEquals(1, large.findViewById<ViewGroup>(R.id.native_media_group).childCount)
        assertEquals(listOf("loaded", "loaded"), events)
        load(ad, "")
        assertEquals(listOf("error:"), events)
    }

    @Test
    fun campaignBannerDisplaysThroughTheBridge() {
        val view = load(CampaignBannerAd(), "campaign_banner") as ViewGroup
        view.getChildAt(0).performClick()
        assertEquals(listOf("loaded", "clicked"), events)
        // This Activity does not implement ICampaignBridge, and events, which is not cleared here,
        // must gain nothing from the load.
        val plain = Robolectric.buildActivity(Activity::class.java).setup().get()
        CampaignBannerAd().apply { init(plain, "campaign_banner"); setAdListener(listener); loadAd() }
        assertEquals(listOf("loaded", "clicked"), events)
    }
}
