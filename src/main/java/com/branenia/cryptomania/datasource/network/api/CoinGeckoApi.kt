/*
 * Retrofit interface for three endpoints. Paths are relative, so they resolve under the configured
 * base URL. Each suspend function returns the body parsed by Gson or throws HttpException for a
 * non-2xx status.
 */
package com.branenia.cryptomania.datasource.network.api

import com.branenia.cryptomania.datasource.network.model.CoinObjectResponse
import com.branenia.cryptomania.datasource.network.model.ExchangeObjectResponse
import com.branenia.cryptomania.datasource.network.model.MarketChartObjectResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CoinGeckoApi {
    /**
     * A null ids is left out of the query string, so the request is not narrowed to specific
     * coins.
     */
    @GET("coins/markets")
    suspend fun getCoins(
        @Query("vs_currency") vsCurrency: String,
        @Query("order") order: String,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @Query("ids") ids: String? = null
    ): List<CoinObjectResponse>

    @GET("exchanges")
    suspend fun getExchanges(@Query("per_page") perPage: Int, @Query("page") page: Int): List<ExchangeObjectResponse>

    /**
     * Retrofit URL-encodes id before placing it in the path.
     */
    @GET("coins/{id}/market_chart")
    suspend fun getMarketChart(
        @Path("id") id: String,
        @Query("vs_currency") vsCurrency: String,
        @Query("days") days: Int
    ): MarketChartObjectResponse
}
