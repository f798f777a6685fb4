/*
 * Wraps the MAX native ad loader behind the AbsAdsAgent calls. setAdListener installs a loader
 * callback that keeps the newest loaded ad and its filled view, and forwards load success or
 * failure. loadAd asks for a new view built from the binder, and destroy releases the held ad.
 * Only one ad is held at a time, because each new load destroys the previous one.
 */
package galvinex.com.news.ads.applovin

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.ss.berris.impl.Methods
import com.ss.common.Logger
import com.ss.common.ads.AbsAdsAgent
import galvinex.com.ads.common.R

/**
 * Native feed ad over an AppLovin MAX native loader, drawn in item_news_feed_ad; init must run
 * before the other calls. display hands out the view filled by the last load, or null before one.
 */
class ApplovinAdsAgent : AbsAdsAgent {

    private lateinit var nativeAdLoader: MaxNativeAdLoader
    private lateinit var context: Context

    /**
     * The ad and view from the latest successful load. Both stay null until then and again after
     * destroy.
     */
    private var loadedNativeAd: MaxAd? = null
    private var nativeAdView: MaxNativeAdView? = null

    override fun init(context: Context, ids: String) {
        this.context = context
        log("init -> $ids")
        nativeAdLoader = MaxNativeAdLoader(ids, context)
    }

    /**
     * Each call replaces the loader's listener. A null listener still records loaded ads but
     * reports nothing.
     */
    override fun setAdListener(listener: AbsAdsAgent.AdListener?) {
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd?) {
                super.onNativeAdLoaded(adView, ad)
                log("loaded")
                // Destroying the previous ad before keeping the new one means at most one loaded
                // ad is held.
                if (loadedNativeAd != null) nativeAdLoader.destroy(loadedNativeAd)
                loadedNativeAd = ad
                nativeAdView = adView
                listener?.onAdLoaded(this@ApplovinAdsAgent)
            }

            override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
                super.onNativeAdLoadFailed(adUnitId, error)
                log("failed: $adUnitId, ${error?.code}: ${error?.message}")
                listener?.onError(this@ApplovinAdsAgent, error?.message)
            }
        })
    }

    override fun display(context: Context, parent: ViewGroup?, iconSize: Int, impressionRecorded: () -> Unit): View? {
        val view = nativeAdView ?: return null
        (view.parent as? ViewGroup)?.removeView(view)
        registerViewForInteraction(view, iconSize)
        return view
    }

    /** Sizes the icon to iconSize pixels when one is given; MAX handles the clicks itself. */
    override fun registerViewForInteraction(container: View, iconSize: Int) {
        // If the layout has no icon view, the container is left unchanged.
        val icon = container.findViewById<View>(R.id.native_icon_image) ?: return
        if (iconSize > 0) icon.layoutParams = icon.layoutParams.apply { width = iconSize; height = iconSize }
    }

    override fun unregisterView() {
    }

    override fun onAdDisplayed() {
    }

    override fun loadAd() {
        log("load")
        // In a test version no request is made, so no listener callback follows.
        if (Methods.isTestVersion()) return
        // A fresh ad view is built for each load. The binder maps the ad's title, body,
        // advertiser, icon, media, options and call-to-action onto the views of item_news_feed_ad.
        val binder = MaxNativeAdViewBinder.Builder(R.layout.item_news_feed_ad)
            .setTitleTextViewId(R.id.native_title)
            .setBodyTextViewId(R.id.native_text)
            .setAdvertiserTextViewId(R.id.native_advertiser)
            .setIconImageViewId(R.id.native_icon_image)
            .setMediaContentViewGroupId(R.id.native_media_group)
            .setOptionsContentViewGroupId(R.id.native_option_viewgroup)
            .setCallToActionButtonId(R.id.native_cta)
            .build()
        nativeAdLoader.loadAd(MaxNativeAdView(binder, context))
    }

    override fun destroy() {
        log("destroy")
        // Releases the held ad and clears both references, so display returns null until another
        // load succeeds.
        nativeAdLoader.destroy(loadedNativeAd)
        loadedNativeAd = null
        nativeAdView = null
    }

    private fun log(msg: String) {
        Logger.d("ApplovinAdsAgent", msg)
    }
}
