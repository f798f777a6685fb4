// Stand-in for AppLovin MAX's interstitial: a blank ad unit id gets no fill; show displays, then hides.
package com.applovin.mediation.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

class MaxInterstitialAd(private val adUnitId: String, activity: Activity) {
    private var listener: MaxAdListener? = null
    private var ad: MaxAd? = null
    private var destroyed = false

    val isReady: Boolean get() = ad != null

    fun setListener(listener: MaxAdListener) {
        this.listener = listener
    }

    fun loadAd() = post {
        if (adUnitId.isBlank()) listener?.onAdLoadFailed(adUnitId, MaxError.noFill())
        else MaxAd(adUnitId).let { ad = it; listener?.onAdLoaded(it) }
    }

    fun showAd() {
        val shown = ad ?: return
        ad = null
        post { listener?.onAdDisplayed(shown) }
        post { listener?.onAdHidden(shown) }
    }

    fun destroy() {
        destroyed = true
        ad = null
    }

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post { if (!destroyed) block() }
    }
}
