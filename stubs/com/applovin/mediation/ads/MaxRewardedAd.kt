// Stand-in for AppLovin MAX's rewarded ad, one per ad unit id: a blank id gets no fill; show plays, rewards, hides.
package com.applovin.mediation.ads

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

class MaxRewardedAd private constructor(private val adUnitId: String) : MaxFullscreenAd<MaxRewardedAdListener>(adUnitId) {
    override fun play(ad: MaxAd) {
        listener?.run {
            onAdDisplayed(ad)
            onRewardedVideoStarted(ad)
            onRewardedVideoCompleted(ad)
            // The reward is always 10 here; real MAX takes the amount from the ad unit's settings.
            onUserRewarded(ad, MaxReward(10))
            onAdHidden(ad)
        }
    }

    override fun destroy() {
        super.destroy()
        instances.remove(adUnitId)
    }

    companion object {
        private val instances = HashMap<String, MaxRewardedAd>()

        fun getInstance(adUnitId: String, activity: Activity): MaxRewardedAd =
            instances.getOrPut(adUnitId) { MaxRewardedAd(adUnitId) }
    }
}
