/*
 * Supplies the three response-to-domain mappers typed by their EntityMapper interface, so a
 * consumer depends only on the input and output types. Each call returns a new mapper.
 */
package com.branenia.cryptomania.core.di

import com.branenia.cryptomania.core.domain.CoinItem
import com.branenia.cryptomania.core.domain.ExchangeItem
import com.branenia.cryptomania.datasource.network.mapper.CoinMapper
import com.branenia.cryptomania.datasource.network.mapper.EntityMapper
import com.branenia.cryptomania.datasource.network.mapper.ExchangeMapper
import com.branenia.cryptomania.datasource.network.mapper.MarketChartMapper
import com.branenia.cryptomania.datasource.network.model.CoinObjectResponse
import com.branenia.cryptomania.datasource.network.model.ExchangeObjectResponse
import com.branenia.cryptomania.datasource.network.model.MarketChartObjectResponse

object MapperModule {
    fun provideCoinResponseMapper(): EntityMapper<CoinObjectResponse, CoinItem> = CoinMapper()

    fun provideExchangeResponseMapper(): EntityMapper<ExchangeObjectResponse, ExchangeItem> = ExchangeMapper()

    /**
     * Chart points come out as [time, price] lists; MarketChartMapper decides which pairs are
     * kept.
     */
    fun provideMarketChartResponseMapper(): EntityMapper<MarketChartObjectResponse, List<List<Number>>> =
        MarketChartMapper()
}
