/*
 * Loads exchanges through ExchangeRepository; invoking it returns a Result holding the list or the
 * wrapped error.
 */
package com.branenia.cryptomania.core.usecases

import com.branenia.cryptomania.core.domain.ExchangeItem
import com.branenia.cryptomania.core.repositories.ExchangeRepository

class GetExchanges(private val repository: ExchangeRepository) {
    suspend operator fun invoke(): Result<List<ExchangeItem>> = repository.getExchanges()
}
