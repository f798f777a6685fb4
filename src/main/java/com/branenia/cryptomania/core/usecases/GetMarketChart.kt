/*
 * Loads [time, price] points for a coin over the given number of days, wrapped in a Result.
 */
package com.branenia.cryptomania.core.usecases

import com.branenia.cryptomania.core.repositories.MarketChartRepository

class GetMarketChart(private val repository: MarketChartRepository) {
    suspend operator fun invoke(id: String, days: Int): Result<List<List<Number>>> =
        repository.getMarketChart(id, days)
}
