/*
 * Forwards chart requests for a coin id and day count to the remote data source, which returns
 * mapped [time, price] points in a Result.
 */
package com.branenia.cryptomania.core.repositories

import com.branenia.cryptomania.core.remote.AppRemoteDataSourceImpl
import com.branenia.cryptomania.datasource.network.mapper.MarketChartMapper

class MarketChartRepository(private val networkDataSource: AppRemoteDataSourceImpl, marketChartMapper: MarketChartMapper) {
    suspend fun getMarketChart(id: String, days: Int): Result<List<List<Number>>> =
        networkDataSource.getMarketChart(id, days)
}
