// Stand-in for the host ad framework's rewarded ad listener.
package com.ss.common.ads

interface RewardedAdListener {
    fun onRewardedVideoAdLoaded() {}
    fun onRewardedVideoAdFailedToLoad(errorCode: Int) {}
    fun onRewardedVideoAdOpened() {}
    fun onRewardedVideoStarted() {}
    fun onRewardedVideoCompleted() {}
    fun onRewarded(amount: Int) {}
    fun onRewardedVideoAdClosed() {}
}
