/*
 * Loads the first page of coins through CoinsRepository; the operator lets callers write
 * getCoins().
 */
package com.branenia.cryptomania.core.usecases

import com.branenia.cryptomania.core.domain.CoinItem
import com.branenia.cryptomania.core.repositories.CoinsRepository

class GetCoins(private val repository: CoinsRepository) {
    suspend operator fun invoke(): Result<List<CoinItem>> = repository.getCoins()
}
