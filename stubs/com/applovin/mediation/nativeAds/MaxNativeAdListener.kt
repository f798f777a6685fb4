// Stand-in for AppLovin MAX's native ad listener (a class whose methods callers override and call up to).
package com.applovin.mediation.nativeAds

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

open class MaxNativeAdListener {
    open fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd?) {}
    open fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {}
}
