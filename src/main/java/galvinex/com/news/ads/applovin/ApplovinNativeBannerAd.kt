/*
 * Loads AppLovin MAX native ads into a view built from one of two layouts and hands that view to
 * the banner host. init must run first with an Activity: it casts the context and creates the
 * lateinit loader that setAdListener, loadAd and destroy all use. Each loadAd renders into a fresh
 * MaxNativeAdView. On success the listener keeps that view and its ad, releases the previous ad,
 * and display returns the stored view. A failed load logs the error and each mediated network's
 * response before telling the caller.
 */
package galvinex.com.news.ads.applovin

import android.app.Activity
import android.content.Context
import android.view.View

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.ss.berris.analystics.Analystics
import com.ss.berris.impl.Methods
import com.ss.common.Logger
import com.ss.common.ads.AbsBannerAdsAgent
import com.ss.common.ads.AbsBannerAdsAgent.AdListener

import configs.RemoteConfig

import galvinex.com.ads.common.R

class ApplovinNativeBannerAd : AbsBannerAdsAgent {

    /**
     * Both are lateinit, so calling setAdListener, loadAd or destroy before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nativeAdLoader: MaxNativeAdLoader
    private lateinit var context: Activity

    /**
     * The most recently loaded ad and the view it was rendered into; a successful load replaces
     * both together.
     */
    private var loadedNativeAd: MaxAd? = null
    private var nativeAdView: MaxNativeAdView? = null

    private fun report(value: String) {
        Analystics.report(context, "ANAds", value)
    }

    override fun init(context: Context, id: String) {
        // The cast throws ClassCastException for any Context that is not an Activity.
        this.context = context as Activity
        log("init -> $id")
        nativeAdLoader = MaxNativeAdLoader(id, context).apply {
            setRevenueListener {
                log("on revenue")
            }
        }
    }

    override fun setAdListener(adListener: AdListener?) {
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd?) {
                super.onNativeAdLoaded(adView, ad)
                report("loaded")
                log("loaded")
                // The previous ad is destroyed before it is replaced, so at most one loaded ad is
                // held at a time.
                if (loadedNativeAd != null) {
                    nativeAdLoader.destroy(loadedNativeAd)
                }
                loadedNativeAd = ad
                nativeAdView = adView


                adListener?.onAdLoaded(this@ApplovinNativeBannerAd)
            }

            override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
                super.onNativeAdLoadFailed(adUnitId, error)
                log("failed: $adUnitId, ${error?.message}")
                if (error != null) {
                    // The top-level error is logged with an empty name; each network entry is
                    // logged under its network's name.
                    logWaterfall("", error)
                }
                adListener?.onError(this@ApplovinNativeBannerAd, adUnitId)
            }

            // Calls itself on each network's error, so any waterfall attached to that error is
            // logged too.
            private fun logWaterfall(name: String, error: MaxError) {
                log("error from: $name -> ${error.code}: ${error.message}")
                error.waterfall?.networkResponses?.forEach {
                    logWaterfall(it.mediatedNetwork.name, it.error)
                }
            }
        })
    }

    override fun onAdDisplayed() {
    }

    private fun createNativeAdView(): MaxNativeAdView {
        // The config is read on every load, so the layout follows the current value. Only the
        // large layout binds a media view group.
        val binder = if (RemoteConfig().getBoolean(RemoteConfig.USE_LARGE_NATIVE_BANNER)) {
            MaxNativeAdViewBinder.Builder(R.layout.layout_native_banner_large)
                .setTitleTextViewId(R.id.native_title)
                .setBodyTextViewId(R.id.native_text)
                .setAdvertiserTextViewId(R.id.native_advertiser)
                .setIconImageViewId(R.id.native_icon_image)
                .setMediaContentViewGroupId(R.id.native_media_group)
                .setOptionsContentViewGroupId(R.id.native_option_viewgroup)
                .setCallToActionButtonId(R.id.native_cta)
                .build()
        } else {
            MaxNativeAdViewBinder.Builder(R.layout.layout_native_banner)
                .setTitleTextViewId(R.id.native_title)
                .setBodyTextViewId(R.id.native_text)
                .setAdvertiserTextViewId(R.id.native_advertiser)
                .setIconImageViewId(R.id.native_icon_image)
                .setOptionsContentViewGroupId(R.id.native_option_viewgroup)
                .setCallToActionButtonId(R.id.native_cta)
                .build()
        }
        // Built with the Activity stored by init; the loader fills this view when the ad loads.
        return MaxNativeAdView(binder, context)
    }


    /**
     * Ignores both arguments, so onImpression is never invoked here. Returns null until a load has
     * succeeded.
     */
    override fun display(context: Context, onImpression: () -> Unit): View? {
        log("display")
        return nativeAdView
    }

    override fun loadAd() {
        log("load")
        // Test builds never request an ad, so display keeps returning null.
        if (Methods.isTestVersion()) return

        nativeAdLoader.loadAd(createNativeAdView())
    }

    override fun destroy() {
        log("destroy")
        // Frees only the last loaded ad; nativeAdView keeps its reference.
        nativeAdLoader.destroy(loadedNativeAd)
    }

    private fun log(msg: String){
        Logger.d("ApplovinNativeBanner", msg)
    }
}
