// Stand-in for AppLovin MAX's rewarded ad listener.
package com.applovin.mediation

interface MaxRewardedAdListener : MaxAdListener {
    fun onRewardedVideoStarted(ad: MaxAd?)
    fun onRewardedVideoCompleted(ad: MaxAd?)
    fun onUserRewarded(ad: MaxAd?, reward: MaxReward?)
}
