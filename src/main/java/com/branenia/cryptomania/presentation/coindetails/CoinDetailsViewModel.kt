/*
 * Loads one coin and its market chart for the details screen, and publishes each as a UiState
 * LiveData. start sets the coin id once for each new id. load then fetches the coin and the chart
 * for the current day range, and loadChart refetches only the chart when the range changes.
 * Nothing loads until start has set an id, because both load paths return early on a null id.
 */
package com.branenia.cryptomania.presentation.coindetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branenia.cryptomania.core.domain.CoinItem
import com.branenia.cryptomania.core.usecases.GetCoinItem
import com.branenia.cryptomania.core.usecases.GetMarketChart
import com.branenia.cryptomania.presentation.common.UiState
import com.branenia.cryptomania.presentation.common.toUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CoinDetailsViewModel(
    private val getMarketChart: GetMarketChart,
    private val getCoin: GetCoinItem
) : ViewModel() {

    private val _coin = MutableLiveData<UiState<CoinItem>>()
    val coin: LiveData<UiState<CoinItem>> = _coin
    private val _chart = MutableLiveData<UiState<List<List<Number>>>>()
    val chart: LiveData<UiState<List<List<Number>>>> = _chart
    private var coinId: String? = null
    private var chartJob: Job? = null
    var days = 1
        private set

    fun start(id: String) {
        // Calling again with the same id keeps the state already loaded and starts no new fetch.
        if (coinId == id) return
        coinId = id
        load()
    }

    fun load() {
        val id = coinId ?: return
        _coin.value = UiState.Loading
        viewModelScope.launch { _coin.value = getCoin(id).toUiState() }
        loadChart(days)
    }

    fun loadChart(days: Int) {
        val id = coinId ?: return
        this.days = days
        // Cancelling the previous chart fetch stops a slow response for an old day range from
        // overwriting the chart for a newer one.
        chartJob?.cancel()
        _chart.value = UiState.Loading
        chartJob = viewModelScope.launch { _chart.value = getMarketChart(id, days).toUiState() }
    }
}
