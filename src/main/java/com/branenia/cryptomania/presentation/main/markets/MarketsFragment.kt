/*
 * Markets tab, which shows either the coin list or the exchange list. A two-button group picks the
 * list, and the choice is stored in MarketViewModel. Each adapter is refreshed only when its list
 * loads successfully. A single render step sets the spinner, the error view and list visibility
 * from whichever state is selected, so switching lists shows that list's own loading or error
 * state.
 */
package com.branenia.cryptomania.presentation.main.markets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.branenia.cryptomania.application.CryptoManiaApplication
import com.branenia.cryptomania.databinding.FragmentMarketsBinding
import com.branenia.cryptomania.presentation.coindetails.CoinDetailsActivity
import com.branenia.cryptomania.presentation.common.UiState
import com.branenia.cryptomania.presentation.main.adapters.ExchangeCryptoAdapter
import com.branenia.cryptomania.presentation.main.adapters.MarketCryptoAdapter

class MarketsFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: MarketViewModel
    private var binding: FragmentMarketsBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as CryptoManiaApplication).component.injectMarketsFragment(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[MarketViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMarketsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        // Coin rows open the details screen by coin id, while exchange rows have no click.
        val coins = MarketCryptoAdapter { CoinDetailsActivity.start(requireContext(), it.id) }
        val exchanges = ExchangeCryptoAdapter()
        b.recyclerviewCryptoMarkets.layoutManager = LinearLayoutManager(context)
        b.recyclerviewCryptoMarkets.adapter = coins
        b.recyclerviewCryptoExchanges.layoutManager = LinearLayoutManager(context)
        b.recyclerviewCryptoExchanges.adapter = exchanges

        // The selection is restored from the view model before the listener is set, so restoring
        // it does not write the value back.
        b.themedButtonGroup.selectButton(if (viewModel.showExchanges.value == true) b.btnExchange else b.btnCrypto)
        b.themedButtonGroup.setOnSelectListener { viewModel.showExchanges(it === b.btnExchange) }
        b.refreshLayout.setOnRefreshListener { viewModel.load() }
        // Pull to refresh is held back while either list can still scroll up, that is, while it is
        // not at its top.
        b.refreshLayout.setOnChildScrollUpCallback { _, _ ->
            b.recyclerviewCryptoMarkets.canScrollVertically(-1) || b.recyclerviewCryptoExchanges.canScrollVertically(-1)
        }
        b.included.btnRetry.setOnClickListener { viewModel.load() }

        // Reads the current values straight from the view model, so it gives the same result no
        // matter which observer triggered it.
        fun render() {
            val showExchanges = viewModel.showExchanges.value == true
            val state = if (showExchanges) viewModel.exchanges.value else viewModel.coins.value
            b.refreshLayout.isRefreshing = state is UiState.Loading
            b.included.root.isVisible = state is UiState.Error
            // The text is cleared when the state is not Error, so an old message does not linger
            // in a hidden error view.
            b.included.textState.text = (state as? UiState.Error)?.message
            // Both lists are hidden on Error, and otherwise only the selected list shows.
            b.recyclerviewCryptoMarkets.isVisible = !showExchanges && state !is UiState.Error
            b.recyclerviewCryptoExchanges.isVisible = showExchanges && state !is UiState.Error
        }
        // All three observers call render, because a change to either list's state or to the
        // selection can change what is shown.
        viewModel.coins.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Success) coins.submit(state.data)
            render()
        }
        viewModel.exchanges.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Success) exchanges.submit(state.data)
            render()
        }
        viewModel.showExchanges.observe(viewLifecycleOwner) { render() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
