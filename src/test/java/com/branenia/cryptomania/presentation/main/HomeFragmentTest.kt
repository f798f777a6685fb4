/*
 * Checks HomeFragment, reached through MainActivity's navigation, against the coin list fetched
 * from the server. It covers the top strip, the ranking list under hot, winners and losers, pull
 * to refresh, the failure state with retry, and a tap that opens coin details. Each test derives
 * the expected order from serverCoins() and compares it with the names in the laid-out ranking
 * rows.
 */
package com.branenia.cryptomania.presentation.main

import android.view.View
import com.branenia.cryptomania.R
import com.branenia.cryptomania.databinding.AdapterRankingCryptoBinding
import com.branenia.cryptomania.databinding.AdapterTopCryptoBinding
import com.branenia.cryptomania.databinding.FragmentHomeBinding
import com.branenia.cryptomania.presentation.coindetails.CoinDetailsActivity
import com.branenia.cryptomania.presentation.main.home.HomeFragment
import com.branenia.cryptomania.waitUntil
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : ScreenTest() {

    private lateinit var fragment: HomeFragment

    private fun home(): FragmentHomeBinding {
        fragment = showScreen(R.id.nav_home)
        val b = FragmentHomeBinding.bind(fragment.requireView())
        // Returns when either the ranking has items or the bad-state layout is shown, so the same
        // helper serves the success and the failure tests.
        waitUntil { b.recyclerviewCryptoRanking.adapter!!.itemCount > 0 || b.included.root.isShown }
        return b
    }

    /**
     * Names come from the children that rows() lays out, and the comparisons with the full server
     * list need every item laid out as a child.
     */
    private fun FragmentHomeBinding.rankingNames() =
        recyclerviewCryptoRanking.rows().map { AdapterRankingCryptoBinding.bind(it).textName.text.toString() }

    private fun List<JsonObject>.names() = map { it["name"].asString }

    @Test
    fun showsTopCurrenciesAndRankingByVolume() {
        val coins = serverCoins()
        val b = home()
        val top = b.recyclerviewTopCrypto.rows().map { AdapterTopCryptoBinding.bind(it).textNameCoin.text.toString() }
        // The top strip shows the first ten coins in server order, which is descending market cap,
        // by upper-cased symbol.
        assertEquals(coins.take(10).map { it["symbol"].asString.uppercase() }, top)
        // The ranking starts in descending total-volume order.
        assertEquals(coins.sortedByDescending { it["total_volume"].asDouble }.names(), b.rankingNames())
    }

    @Test
    fun winnersPutTheHighestChangeFirst() {
        val b = home()
        b.btnWinners.performClick()
        // Descending 24h change, so changes of 5.2, -1.0 and 3.1 appear as 5.2, 3.1, -1.0.
        assertEquals(serverCoins().sortedByDescending { it["price_change_percentage_24h"].asDouble }.names(), b.rankingNames())
    }

    @Test
    fun losersPutTheLowestChangeFirst() {
        val b = home()
        b.btnLosers.performClick()
        assertEquals(serverCoins().sortedBy { it["price_change_percentage_24h"].asDouble }.names(), b.rankingNames())
    }

    @Test
    fun hotReordersByVolumeAgain() {
        val b = home()
        b.btnLosers.performClick()
        // Choosing losers first shows that hot sorts by volume again rather than keeping the last
        // order.
        b.btnHot.performClick()
        assertEquals(serverCoins().sortedByDescending { it["total_volume"].asDouble }.names(), b.rankingNames())
    }

    @Test
    fun pullToRefreshReloads() {
        val b = home()
        // The server stops after a successful first load, so the refresh fails and the bad-state
        // layout appears. pull() fires the refresh listener without a gesture.
        server.stop()
        b.refreshLayout.pull()
        waitUntil { b.included.root.visibility == View.VISIBLE }
        restartServer()
        b.refreshLayout.pull()
        // A successful refresh must hide the bad state, stop the refreshing indicator and show the
        // content again.
        waitUntil { b.included.root.visibility == View.GONE && !b.refreshLayout.isRefreshing }
        assertEquals(View.VISIBLE, b.layoutContent.visibility)
    }

    @Test
    fun failedLoadShowsBadStateAndRetryRecovers() {
        // With the server down before the fragment loads, home() returns once the bad-state layout
        // is shown.
        server.stop()
        val b = home()
        assertEquals(View.VISIBLE, b.included.root.visibility)
        assertEquals(View.GONE, b.layoutContent.visibility)
        assertTrue(b.included.textState.text.isNotBlank())
        restartServer()
        b.included.btnRetry.performClick()
        waitUntil { b.recyclerviewCryptoRanking.adapter!!.itemCount > 0 }
        assertEquals(View.GONE, b.included.root.visibility)
        assertEquals(serverCoins().size, b.rankingNames().size)
    }

    @Test
    fun tappingACoinOpensItsDetails() {
        val b = home()
        // The first ranking row is the coin with the highest total volume, because volume is the
        // starting order.
        val first = serverCoins().maxBy { it["total_volume"].asDouble }
        b.recyclerviewCryptoRanking.rows().first().performClick()
        // Read right after the click without waiting, so the start must be recorded synchronously.
        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(CoinDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(first["id"].asString, next.getStringExtra(CoinDetailsActivity.EXTRA_COIN_ID))
    }
}
