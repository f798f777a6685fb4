/*
 * Loads coins and exchanges side by side for the markets tab, each into its own UiState, and holds
 * which of the two lists is shown.
 */
package com.branenia.cryptomania.presentation.main.markets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branenia.cryptomania.core.domain.CoinItem
import com.branenia.cryptomania.core.domain.ExchangeItem
import com.branenia.cryptomania.core.usecases.GetCoins
import com.branenia.cryptomania.core.usecases.GetExchanges
import com.branenia.cryptomania.presentation.common.UiState
import com.branenia.cryptomania.presentation.common.toUiState
import kotlinx.coroutines.launch

class MarketViewModel(
    private val getCoins: GetCoins,
    private val getExchanges: GetExchanges
) : ViewModel() {

    private val _coins = MutableLiveData<UiState<List<CoinItem>>>()
    val coins: LiveData<UiState<List<CoinItem>>> = _coins
    private val _exchanges = MutableLiveData<UiState<List<ExchangeItem>>>()
    val exchanges: LiveData<UiState<List<ExchangeItem>>> = _exchanges
    /**
     * Starts as false, so the coin list is shown first.
     */
    private val _showExchanges = MutableLiveData(false)
    val showExchanges: LiveData<Boolean> = _showExchanges

    init {
        load()
    }

    fun load() {
        _coins.value = UiState.Loading
        // Both states go to Loading before either fetch starts, so the spinner shows for whichever
        // list is visible.
        _exchanges.value = UiState.Loading
        viewModelScope.launch { _coins.value = getCoins().toUiState() }
        viewModelScope.launch {
            // Exchanges are sorted by trust score rank in ascending order, with unranked ones
            // last. The sort runs only on a successful result, so a failure passes through as
            // Error.
            _exchanges.value = getExchanges()
                .map { list -> list.sortedWith(compareBy(nullsLast()) { it.trustScoreRank }) }
                .toUiState()
        }
    }

    fun showExchanges(show: Boolean) {
        _showExchanges.value = show
    }
}
