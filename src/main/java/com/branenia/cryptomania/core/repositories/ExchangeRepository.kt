/*
 * Forwards exchange requests to the shared remote data source, which already maps responses into
 * ExchangeItem values and wraps errors in Result.
 */
package com.branenia.cryptomania.core.repositories

import com.branenia.cryptomania.core.domain.ExchangeItem
import com.branenia.cryptomania.core.remote.AppRemoteDataSourceImpl
import com.branenia.cryptomania.datasource.network.mapper.ExchangeMapper

class ExchangeRepository(private val networkDataSource: AppRemoteDataSourceImpl, exchangeMapper: ExchangeMapper) {
    suspend fun getExchanges(): Result<List<ExchangeItem>> = networkDataSource.getExchanges()
}
