/*
 * Loads and shows an AppLovin MAX rewarded ad and forwards its lifecycle events to a
 * RewardedAdListener. load gets the MaxRewardedAd for the unit id and Activity through
 * getInstance, installs the listener and starts loading. show plays the ad only once isReady is
 * true. onDestroy is the only lifecycle hook that does anything: it frees the ad.
 */
package galvinex.com.news.ads.applovin

import android.app.Activity
import android.content.Context

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.ss.common.Logger
import com.ss.common.ads.AbsRewardedAd
import com.ss.common.ads.RewardedAdListener

class ApplovinRewardedAd : AbsRewardedAd {

    private var rewardedAd: MaxRewardedAd? = null

    override fun load(context: Context, id: String, adListener: RewardedAdListener?) {
        log("loading: $id")
        // With a non-Activity Context, nothing is loaded and the listener is never called, so show
        // keeps returning false.
        if (context is Activity) {
            rewardedAd = MaxRewardedAd.getInstance(id, context)
            rewardedAd!!.setListener(object : MaxRewardedAdListener {
                override fun onAdLoaded(ad: MaxAd?) {
                    log("load succeed")
                    adListener?.onRewardedVideoAdLoaded()
                }

                override fun onAdDisplayed(ad: MaxAd?) {
                    log("displayed")
                }

                override fun onAdHidden(ad: MaxAd?) {
                    log("ad closed")
                    adListener?.onRewardedVideoAdClosed()
                }

                override fun onAdClicked(ad: MaxAd?) {
                    log("clicked")
                }

                override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                    // A null error is passed on as code -1.
                    val errorCode = error?.code ?: -1
                    log("load failed: $errorCode")
                    adListener?.onRewardedVideoAdFailedToLoad(errorCode)
                }

                override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
                    log("get reward")
                    // The reward is always reported as 10; the MaxReward amount is ignored.
                    adListener?.onRewarded(10)
                }

                override fun onRewardedVideoStarted(ad: MaxAd?) {
                    log("ad started")
                    adListener?.onRewardedVideoStarted()
                }

                // A display failure ends the ad as a close, so callers are not left waiting.
                override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                    log("display failed: ${error?.code}")
                    adListener?.onRewardedVideoAdClosed()
                }

                override fun onRewardedVideoCompleted(ad: MaxAd?) {
                    // Fires separately from onAdHidden, so callers get completion and close as two
                    // events.
                    log("complete")
                    adListener?.onRewardedVideoCompleted()
                }
            })
            rewardedAd!!.loadAd()
        } else log("$context is not Activity")

    }

    /**
     * Empty: the ad needs no resume handling here.
     */
    override fun onResume(context: Context) {

    }

    override fun onPause(context: Context) {

    }

    override fun onDestroy(context: Context) {
        // Does nothing if load was never given an Activity.
        rewardedAd?.destroy()
    }

    override fun show(): Boolean {
        // False before any Activity load and while the ad is still loading.
        val result = rewardedAd != null && rewardedAd!!.isReady
        if (result) {
            rewardedAd?.showAd()
        }
        return result
    }

    private fun log(msg: String) {
        Logger.d("ApplovinReward", msg)
    }
}
