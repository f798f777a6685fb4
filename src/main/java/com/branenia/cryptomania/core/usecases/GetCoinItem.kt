/*
 * Single-coin lookup by id, forwarded to CoinsRepository.getCoin and callable as getCoinItem(id)
 * through operator invoke.
 */
package com.branenia.cryptomania.core.usecases

import com.branenia.cryptomania.core.domain.CoinItem
import com.branenia.cryptomania.core.repositories.CoinsRepository

class GetCoinItem(private val repository: CoinsRepository) {
    suspend operator fun invoke(id: String): Result<CoinItem> = repository.getCoin(id)
}
