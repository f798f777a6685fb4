/*
 * Serves an in-house campaign as a banner ad. init maps the id to a remote-config key and creates
 * an empty full-width FrameLayout, and display always returns that same container. loadAd asks the
 * hosting context to fill the container, but only when the context implements ICampaignBridge. The
 * bridge's three callbacks are forwarded to the listener from setAdListener as loaded, error and
 * clicked. init must run before display or loadAd, because both read lateinit fields.
 */
package galvinex.com.news.ads.inhouse

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ss.common.Logger
import com.ss.common.ads.AbsBannerAdsAgent
import com.ss.common.ads.AbsBannerAdsAgent.AdListener
import configs.RemoteConfig
import indi.shinado.piping.bridge.ICampaign
import indi.shinado.piping.bridge.ICampaignBridge

class CampaignBannerAd : AbsBannerAdsAgent, ICampaign {

    private var listener: AdListener? = null

    private lateinit var view: FrameLayout
    private lateinit var remoteKey: String
    private lateinit var context: Context

    override fun init(context: Context, id: String) {
        this.context = context
        // Two known ids map to RemoteConfig keys, and any other id is used as the key itself.
        this.remoteKey = when (id) {
            "campaign_banner" -> RemoteConfig.CAMPAIGN_BANNER
            "campaign_banner_h_cpm" -> RemoteConfig.CAMPAIGN_BANNER_HIGH_ECPM
            else -> id
        }
        Logger.d("CampaignHelper", "init: $remoteKey")
        view = FrameLayout(context, null)
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    override fun onAdDisplayed() {
    }

    override fun setAdListener(listener: AdListener?) {
        this.listener = listener
    }

    override fun display(context: Context, onImpression: () -> Unit): View {
        return view
    }

    override fun loadAd() {
        // Without a bridge nothing is loaded and no listener callback fires, so the caller gets
        // neither a load nor an error.
        if (context !is ICampaignBridge) return

        (context as ICampaignBridge).displayCampaign(
            view,
            remoteKey,
            "adb",
            4,
            {
                listener?.onAdLoaded(this)
            },
            {
                listener?.onError(this, "no campaign")
            },
            {
                listener?.onAdClicked(this)
            }
        )
    }

    override fun destroy() {
    }
}
