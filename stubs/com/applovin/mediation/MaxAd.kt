// Stand-in for AppLovin MAX's loaded ad, with its own plain native content.
package com.applovin.mediation

class MaxAd(val adUnitId: String) {
    val networkName = "AppLovin"
    val title = "Ad $adUnitId"
    val body = "Sponsored content"
    val advertiser = networkName
    val callToAction = "Open"
    val iconColor = 0xFF1565C0.toInt()
}
