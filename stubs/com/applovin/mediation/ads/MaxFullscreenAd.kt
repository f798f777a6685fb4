// Stand-in for what AppLovin MAX's full-screen ads share: a blank ad unit id gets no fill; show plays the ad.
package com.applovin.mediation.ads

import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

abstract class MaxFullscreenAd<L : MaxAdListener>(private val adUnitId: String) {
    protected var listener: L? = null
        private set
    private var ad: MaxAd? = null
    private var destroyed = false

    val isReady: Boolean get() = ad != null

    fun setListener(listener: L) {
        this.listener = listener
    }

    /**
     * Real MAX loads over the network; here a non-blank id always fills on the next looper task.
     */
    fun loadAd() = post {
        if (adUnitId.isBlank()) listener?.onAdLoadFailed(adUnitId, MaxError.noFill())
        else MaxAd(adUnitId).let { ad = it; listener?.onAdLoaded(it) }
    }

    fun showAd() {
        val shown = ad ?: return
        ad = null
        post { play(shown) }
    }

    protected abstract fun play(ad: MaxAd)

    open fun destroy() {
        destroyed = true
        ad = null
    }

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post { if (!destroyed) block() }
    }
}
