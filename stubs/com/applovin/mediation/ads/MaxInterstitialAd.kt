// Stand-in for AppLovin MAX's interstitial: a blank ad unit id gets no fill; show displays, then hides.
package com.applovin.mediation.ads

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener

class MaxInterstitialAd(adUnitId: String, activity: Activity) : MaxFullscreenAd<MaxAdListener>(adUnitId) {
    /**
     * The ad hides right after display, while a real interstitial waits for the user to close it.
     */
    override fun play(ad: MaxAd) {
        listener?.run {
            onAdDisplayed(ad)
            onAdHidden(ad)
        }
    }
}
