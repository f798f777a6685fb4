/*
 * Turns prices into [timestamp, price] pairs, e.g. [1.7E12, 42.5] becomes [1700000000000L, 42.5].
 * Null prices give an empty list, and entries shorter than two are dropped.
 */
package com.branenia.cryptomania.datasource.network.mapper

import com.branenia.cryptomania.datasource.network.model.MarketChartObjectResponse

class MarketChartMapper : EntityMapper<MarketChartObjectResponse, List<List<Number>>> {
    override fun mapFromEntity(entity: MarketChartObjectResponse): List<List<Number>> =
        entity.prices.orEmpty().filter { it.size >= 2 }.map { listOf(it[0].toLong(), it[1]) }
}
