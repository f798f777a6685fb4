// Stand-in for the host ad framework's banner ad agent interface.
package com.ss.common.ads

import android.content.Context
import android.view.View

interface AbsBannerAdsAgent {
    fun init(context: Context, id: String)
    fun setAdListener(listener: AdListener?)
    fun loadAd()
    fun display(context: Context, impressionRecorded: () -> Unit): View?
    fun onAdDisplayed()
    fun destroy()

    interface AdListener {
        fun onAdLoaded(ad: AbsBannerAdsAgent)
        fun onError(ad: AbsBannerAdsAgent, errorMsg: String?)
        fun onAdClicked(ad: AbsBannerAdsAgent) {}
    }
}
