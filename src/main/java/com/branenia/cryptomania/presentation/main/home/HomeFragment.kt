/*
 * Home tab, with a horizontal strip of the first coins and a vertical ranking list. Both are fed
 * by HomeViewModel, and tapping a coin opens the coin details screen. The sort buttons map to the
 * view model's order, and pull to refresh and the retry button both reload. The view binding is
 * dropped in onDestroyView.
 */
package com.branenia.cryptomania.presentation.main.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.branenia.cryptomania.R
import com.branenia.cryptomania.application.CryptoManiaApplication
import com.branenia.cryptomania.core.domain.CoinItem
import com.branenia.cryptomania.databinding.FragmentHomeBinding
import com.branenia.cryptomania.presentation.coindetails.CoinDetailsActivity
import com.branenia.cryptomania.presentation.common.UiState
import com.branenia.cryptomania.presentation.main.adapters.RankingCryptoAdapter
import com.branenia.cryptomania.presentation.main.adapters.TopCryptoAdapter

class HomeFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: HomeViewModel
    private var binding: FragmentHomeBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as CryptoManiaApplication).component.injectHomeFragment(this)
        // Scoping the view model to this fragment keeps the loaded coins and the chosen order
        // across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHomeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        // The same click handler serves both lists and passes only the coin id to the details
        // screen.
        val open = { coin: CoinItem -> CoinDetailsActivity.start(requireContext(), coin.id) }
        val top = TopCryptoAdapter(open)
        val ranking = RankingCryptoAdapter(open)
        b.recyclerviewTopCrypto.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        b.recyclerviewTopCrypto.adapter = top
        b.recyclerviewCryptoRanking.layoutManager = LinearLayoutManager(context)
        b.recyclerviewCryptoRanking.isNestedScrollingEnabled = false
        b.recyclerviewCryptoRanking.adapter = ranking

        // The button group is set from the stored order before its listener is attached, so
        // restoring the selection does not call setOrder.
        b.themedButtonGroup.selectButton(
            when (viewModel.order) {
                HomeViewModel.Order.HOT -> b.btnHot
                HomeViewModel.Order.WINNERS -> b.btnWinners
                HomeViewModel.Order.LOSERS -> b.btnLosers
            }
        )
        b.themedButtonGroup.setOnSelectListener { button ->
            viewModel.setOrder(
                when (button.id) {
                    R.id.btnWinners -> HomeViewModel.Order.WINNERS
                    R.id.btnLosers -> HomeViewModel.Order.LOSERS
                    else -> HomeViewModel.Order.HOT
                }
            )
        }
        b.refreshLayout.setOnRefreshListener { viewModel.load() }
        b.included.btnRetry.setOnClickListener { viewModel.load() }

        // Loading shows the refresh spinner over the current content. Only Error hides the content
        // and shows the included error view with its message.
        viewModel.coins.observe(viewLifecycleOwner) { state ->
            b.refreshLayout.isRefreshing = state is UiState.Loading
            b.layoutContent.isVisible = state !is UiState.Error
            b.included.root.isVisible = state is UiState.Error
            when (state) {
                is UiState.Success -> top.submit(state.data.take(HomeViewModel.TOP_COUNT))
                is UiState.Error -> b.included.textState.text = state.message
                UiState.Loading -> Unit
            }
        }
        // The ranking list follows the sort order and is updated on each successful load and on
        // each order change.
        viewModel.ranking.observe(viewLifecycleOwner) { ranking.submit(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding means the fragment does not hold its views after they are
        // destroyed. The observers stop with the view lifecycle.
        binding = null
    }
}
