// Stand-in for AppLovin MAX's native ad loader: a blank ad unit id gets no fill, otherwise the given view is filled.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

class MaxNativeAdLoader(private val adUnitId: String, context: Context) {
    private var listener: MaxNativeAdListener? = null
    private var revenueListener: ((MaxAd) -> Unit)? = null

    fun setRevenueListener(listener: (MaxAd) -> Unit) {
        revenueListener = listener
    }

    fun setNativeAdListener(listener: MaxNativeAdListener) {
        this.listener = listener
    }

    fun loadAd(adView: MaxNativeAdView) {
        Handler(Looper.getMainLooper()).post {
            if (adUnitId.isBlank()) {
                listener?.onNativeAdLoadFailed(adUnitId, MaxError.noFill())
            } else {
                val ad = MaxAd(adUnitId)
                adView.render(ad)
                listener?.onNativeAdLoaded(adView, ad)
                revenueListener?.invoke(ad)
            }
        }
    }

    /**
     * Does nothing in this stub, unlike AppLovin MAX, whose destroy releases the given native ad.
     */
    fun destroy(ad: MaxAd?) {}
}
