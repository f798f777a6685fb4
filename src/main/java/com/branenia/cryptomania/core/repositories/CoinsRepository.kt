/*
 * Exposes the coin list and single-coin lookups from the remote data source.
 */
package com.branenia.cryptomania.core.repositories

import com.branenia.cryptomania.core.domain.CoinItem
import com.branenia.cryptomania.core.remote.AppRemoteDataSourceImpl
import com.branenia.cryptomania.datasource.network.mapper.CoinMapper

class CoinsRepository(private val networkDataSource: AppRemoteDataSourceImpl, coinMapper: CoinMapper) {
    suspend fun getCoins(): Result<List<CoinItem>> = networkDataSource.getCoins()

    /**
     * Requests only the given id and picks the matching entry. An empty or non-matching answer
     * becomes a failure through mapCatching, e.g. id "abc" gives "Unknown coin: abc", while a
     * failed request passes through unchanged.
     */
    suspend fun getCoin(id: String): Result<CoinItem> = networkDataSource.getCoins(id).mapCatching { coins ->
        coins.firstOrNull { it.id == id } ?: throw NoSuchElementException("Unknown coin: $id")
    }
}
