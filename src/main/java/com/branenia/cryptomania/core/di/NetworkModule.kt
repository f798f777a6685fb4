/*
 * Configures HTTP access to the CoinGecko API as a chain: a Retrofit builder, the API interface
 * built from it, the remote service wrapping that API, and the remote data source combining the
 * service with the mappers. AppComponent calls these in that order and holds each result once.
 */
package com.branenia.cryptomania.core.di

import com.branenia.cryptomania.core.remote.AppRemoteDataSourceImpl
import com.branenia.cryptomania.datasource.CoinGeckoApiRemoteService
import com.branenia.cryptomania.datasource.network.api.CoinGeckoApi
import com.branenia.cryptomania.datasource.network.mapper.CoinMapper
import com.branenia.cryptomania.datasource.network.mapper.ExchangeMapper
import com.branenia.cryptomania.datasource.network.mapper.MarketChartMapper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object NetworkModule {
    const val BASE_URL_PROPERTY = "coingecko.base.url"
    private const val DEFAULT_BASE_URL = "https://api.coingecko.com/api/v3/"

    /**
     * A non-blank value of the system property overrides the default base URL. The value must end
     * with '/' because Retrofit rejects other base URLs and resolves the API's relative paths
     * against it. Connects give up after 10 s and reads after 20 s.
     */
    fun provideRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())

    /**
     * Calls build() each time, so each call makes a separate Retrofit and API instance.
     */
    fun provideWhoService(retrofit: Retrofit.Builder): CoinGeckoApi = retrofit.build().create(CoinGeckoApi::class.java)

    fun provideInfotifyRemoteService(api: CoinGeckoApi): CoinGeckoApiRemoteService = CoinGeckoApiRemoteService(api)

    fun provideRemoteDataSource(
        coinGeckoRemoteService: CoinGeckoApiRemoteService,
        coinMapper: CoinMapper,
        exchangeMapper: ExchangeMapper,
        marketChartMapper: MarketChartMapper
    ): AppRemoteDataSourceImpl = AppRemoteDataSourceImpl(coinGeckoRemoteService, coinMapper, exchangeMapper, marketChartMapper)
}
