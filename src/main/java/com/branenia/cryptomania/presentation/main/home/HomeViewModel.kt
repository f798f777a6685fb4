/*
 * Fetches the coin list on creation and on each load, and publishes it as a UiState. It also keeps
 * a second list of the same coins, sorted by the chosen order. Changing the order re-sorts the
 * last successful list without fetching again.
 */
package com.branenia.cryptomania.presentation.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branenia.cryptomania.core.domain.CoinItem
import com.branenia.cryptomania.core.usecases.GetCoins
import com.branenia.cryptomania.presentation.common.UiState
import com.branenia.cryptomania.presentation.common.toUiState
import kotlinx.coroutines.launch

class HomeViewModel(private val getCoins: GetCoins) : ViewModel() {

    enum class Order { HOT, WINNERS, LOSERS }

    private val _coins = MutableLiveData<UiState<List<CoinItem>>>()
    val coins: LiveData<UiState<List<CoinItem>>> = _coins
    private val _ranking = MutableLiveData<List<CoinItem>>(emptyList())
    val ranking: LiveData<List<CoinItem>> = _ranking
    var order = Order.HOT
        private set

    init {
        // Loading starts in init, so the first observer sees Loading or a result without having to
        // call load.
        load()
    }

    fun load() {
        _coins.value = UiState.Loading
        viewModelScope.launch {
            val state = getCoins().toUiState()
            _coins.value = state
            // A failed load leaves the previous ranking in place.
            if (state is UiState.Success) sortRanking(state.data)
        }
    }

    /**
     * Before any successful load, the order is only stored, and it is applied when the next load
     * succeeds.
     */
    fun setOrder(order: Order) {
        this.order = order
        (_coins.value as? UiState.Success)?.let { sortRanking(it.data) }
    }

    private fun sortRanking(coins: List<CoinItem>) {
        _ranking.value = when (order) {
            // HOT sorts by total volume, highest first. WINNERS sorts by 24-hour change, highest
            // first, and LOSERS sorts by it lowest first, so a coin at -8% heads LOSERS.
            Order.HOT -> coins.sortedByDescending { it.totalVolume }
            Order.WINNERS -> coins.sortedByDescending { it.priceChangePercentage24h }
            Order.LOSERS -> coins.sortedBy { it.priceChangePercentage24h }
        }
    }

    companion object {
        const val TOP_COUNT = 10
    }
}
