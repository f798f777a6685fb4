/*
 * Checks MarketsFragment's crypto and exchange lists against what the server returns, and the
 * failure state with retry. markets() shows the fragment and waits for the refresh indicator to
 * stop. That stop marks the end of the first load in both the success and the failure tests.
 */
package com.branenia.cryptomania.presentation.main

import android.view.View
import com.branenia.cryptomania.R
import com.branenia.cryptomania.databinding.AdapterExchangeCryptoBinding
import com.branenia.cryptomania.databinding.AdapterMarketCryptoBinding
import com.branenia.cryptomania.databinding.FragmentMarketsBinding
import com.branenia.cryptomania.presentation.common.Format
import com.branenia.cryptomania.presentation.main.markets.MarketsFragment
import com.branenia.cryptomania.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketsFragmentTest : ScreenTest() {

    private fun markets(): FragmentMarketsBinding {
        val b = FragmentMarketsBinding.bind(showScreen<MarketsFragment>(R.id.nav_markets).requireView())
        waitUntil { !b.refreshLayout.isRefreshing }
        return b
    }

    @Test
    fun cryptoShowsCoinsWithPriceChangeAndCap() {
        val coins = serverCoins()
        val rows = markets().recyclerviewCryptoMarkets.rows().map { AdapterMarketCryptoBinding.bind(it) }
        // The crypto list keeps the server's market-cap order. The first row's price, change and
        // cap go through the same Format helpers as the screen.
        assertEquals(coins.map { it["name"].asString }, rows.map { it.textName.text.toString() })
        val (coin, row) = coins.first() to rows.first()
        assertEquals(Format.price(coin["current_price"].asDouble), row.textPrice.text.toString())
        assertEquals(Format.change(coin["price_change_percentage_24h"].asDouble), row.textPercentage.text.toString())
        assertEquals(Format.money(coin["market_cap"].asDouble), row.textCap.text.toString())
    }

    @Test
    fun exchangeShowsExchangesInRankOrder() {
        // The same exchanges query is fetched directly and sorted by ascending trust_score_rank to
        // give the expected order.
        val expected = fetch("exchanges?per_page=100&page=1").sortedBy { it["trust_score_rank"].asInt }
        val b = markets()
        b.btnExchange.performClick()
        // Waits for the exchange list to be shown and filled; the crypto list must then be gone.
        waitUntil { b.recyclerviewCryptoExchanges.isShown && b.recyclerviewCryptoExchanges.adapter!!.itemCount > 0 }
        assertEquals(View.GONE, b.recyclerviewCryptoMarkets.visibility)
        val rows = b.recyclerviewCryptoExchanges.rows().map { AdapterExchangeCryptoBinding.bind(it) }
        assertEquals(expected.map { it["name"].asString }, rows.map { it.textName.text.toString() })
        // Rank, year and country are compared with the raw JSON strings, so the rows must show
        // them unformatted.
        assertEquals(expected.map { it["trust_score_rank"].asString }, rows.map { it.textRank.text.toString() })
        val first = expected.first()
        assertEquals(first["year_established"].asString, rows.first().textYear.text.toString())
        assertEquals(first["country"].asString, rows.first().textLocation.text.toString())
    }

    @Test
    fun failedLoadShowsBadStateAndRetryRecovers() {
        // Stopping the server first makes the initial load fail, and markets() returns with the
        // bad state visible.
        server.stop()
        val b = markets()
        assertEquals(View.VISIBLE, b.included.root.visibility)
        restartServer()
        b.included.btnRetry.performClick()
        // Retry reaches the restarted server on the same port and must fill the crypto list and
        // hide the bad state.
        waitUntil { b.recyclerviewCryptoMarkets.isShown && b.recyclerviewCryptoMarkets.adapter!!.itemCount > 0 }
        assertEquals(View.GONE, b.included.root.visibility)
    }
}
