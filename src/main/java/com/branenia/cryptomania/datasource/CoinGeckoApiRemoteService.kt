/*
 * Fills in the fixed query values for each API call: US dollar prices, market-cap-descending
 * order, and page 1 with 100 entries per page.
 */
package com.branenia.cryptomania.datasource

import com.branenia.cryptomania.datasource.network.api.CoinGeckoApi
import com.branenia.cryptomania.datasource.network.model.CoinObjectResponse
import com.branenia.cryptomania.datasource.network.model.ExchangeObjectResponse
import com.branenia.cryptomania.datasource.network.model.MarketChartObjectResponse

class CoinGeckoApiRemoteService(private val api: CoinGeckoApi) {
    /**
     * Only page 1 is requested, so entries beyond the first page are never fetched.
     */
    suspend fun getCoins(ids: String? = null): List<CoinObjectResponse> =
        api.getCoins(VS_CURRENCY, "market_cap_desc", PER_PAGE, 1, ids)

    suspend fun getExchanges(): List<ExchangeObjectResponse> = api.getExchanges(PER_PAGE, 1)

    suspend fun getMarketChart(id: String, days: Int): MarketChartObjectResponse =
        api.getMarketChart(id, VS_CURRENCY, days)

    private companion object {
        const val VS_CURRENCY = "usd"
        const val PER_PAGE = 100
    }
}
