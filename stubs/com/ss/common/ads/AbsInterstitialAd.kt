// Stand-in for the host ad framework's interstitial ad interface, its listeners and show results.
package com.ss.common.ads

import android.content.Context

interface AbsInterstitialAd {
    fun init(context: Context, id: String)
    fun setLoadAdListener(listener: AbsInterstitialAdListener?)
    fun loadAd(listener: AbsInterstitialAdListener?)
    fun isAdReady(): Boolean
    fun show(listener: AbsInterstitialEventListener?): Int
    fun destroy()

    interface AbsInterstitialAdListener {
        fun onInterstitialAdLoaded(ad: AbsInterstitialAd)
        fun onInterstitialAdError(msg: String)
    }

    interface AbsInterstitialEventListener {
        fun onInterstitialAdShow(ad: AbsInterstitialAd)
        fun onInterstitialAdClosed()
        fun onInterstitialAdClicked(ad: AbsInterstitialAd) {}
    }

    companion object {
        const val SHOW_SUCCEED = 0
        const val SHOW_NOT_READY = 1
        const val SHOW_ERROR = 2
    }
}
