/*
 * Supplies the base banner agent with two banner sources, each under a short key: an AppLovin
 * native banner under "al" and an in-house campaign banner under "cp".
 */
package com.branenia.cryptomania.presentation.coindetails

import com.ss.common.ads.AbsBannerAdsAgent
import galvinex.com.news.ads.agents.AbsIEBannerAdsAgent
import galvinex.com.news.ads.applovin.ApplovinNativeBannerAd
import galvinex.com.news.ads.inhouse.CampaignBannerAd

/** The coin details screen's banner chain, initialised with R.string.coin_details_banner_ids. */
class CoinDetailsBannerAds : AbsIEBannerAdsAgent() {
    override val agents: Map<String, AbsBannerAdsAgent> =
        mapOf("al" to ApplovinNativeBannerAd(), "cp" to CampaignBannerAd())
}
