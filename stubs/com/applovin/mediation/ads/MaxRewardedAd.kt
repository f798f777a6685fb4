// Stand-in for AppLovin MAX's rewarded ad, one per ad unit id: a blank id gets no fill; show plays, rewards, hides.
package com.applovin.mediation.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

class MaxRewardedAd private constructor(private val adUnitId: String) {
    private var listener: MaxRewardedAdListener? = null
    private var ad: MaxAd? = null
    private var destroyed = false

    val isReady: Boolean get() = ad != null

    fun setListener(listener: MaxRewardedAdListener) {
        this.listener = listener
    }

    fun loadAd() = post {
        if (adUnitId.isBlank()) listener?.onAdLoadFailed(adUnitId, MaxError.noFill())
        else MaxAd(adUnitId).let { ad = it; listener?.onAdLoaded(it) }
    }

    fun showAd() {
        val shown = ad ?: return
        ad = null
        post {
            listener?.run {
                onAdDisplayed(shown)
                onRewardedVideoStarted(shown)
                onRewardedVideoCompleted(shown)
                onUserRewarded(shown, MaxReward(10))
                onAdHidden(shown)
            }
        }
    }

    fun destroy() {
        destroyed = true
        ad = null
        instances.remove(adUnitId)
    }

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post { if (!destroyed) block() }
    }

    companion object {
        private val instances = HashMap<String, MaxRewardedAd>()

        fun getInstance(adUnitId: String, activity: Activity): MaxRewardedAd =
            instances.getOrPut(adUnitId) { MaxRewardedAd(adUnitId) }
    }
}
