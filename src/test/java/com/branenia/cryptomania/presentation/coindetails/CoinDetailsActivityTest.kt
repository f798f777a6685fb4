/*
 * Opens CoinDetailsActivity with a coin id extra against the server from ScreenTest. It checks the
 * shown figures, the infinity sign for unlimited supply, the day/week/month chart, the failure
 * state with retry, the more-coins button and the ad placement. Expected values are fetched from
 * the same server endpoints and passed through the app's Format helpers, so strings are compared
 * exactly as the screen renders them.
 */
package com.branenia.cryptomania.presentation.coindetails

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.branenia.cryptomania.databinding.ActivityCoinDetailsBinding
import com.branenia.cryptomania.presentation.common.Format
import com.branenia.cryptomania.presentation.main.ScreenTest
import com.branenia.cryptomania.waitUntil
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CoinDetailsActivityTest : ScreenTest() {
    private lateinit var activity: CoinDetailsActivity

    private fun open(id: String): ActivityCoinDetailsBinding {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CoinDetailsActivity::class.java)
            .putExtra(CoinDetailsActivity.EXTRA_COIN_ID, id)
        activity = Robolectric.buildActivity(CoinDetailsActivity::class.java, intent).setup().get()
        // The content frame's first child is the root set by setContentView; binding it gives
        // typed access to the screen's views.
        return ActivityCoinDetailsBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    /**
     * A gone progress bar marks the end of a load, whether it succeeded or failed.
     */
    private val ActivityCoinDetailsBinding.loaded get() = progressBar.visibility == View.GONE

    /**
     * single() fails the test unless the endpoint returns exactly one coin for the id.
     */
    private fun coin(id: String) = fetch("coins/markets?vs_currency=usd&ids=$id").single()

    @Test
    fun showsTheCoinsFigures() {
        val c = coin("bitcoin")
        fun d(key: String) = c[key].asDouble
        val b = open("bitcoin")
        waitUntil { b.loaded }
        val shown = with(b) {
            listOf(textName, textSymbol, textPrice, textPriceChange24h, textPriceChange24hTop, textCoinMcap,
                textCapChange24h, textHigh24h, textLow24h, textAth, textMaxSupply).map { it.text.toString() }
        }
        // The 24h change is shown in two views, so the same formatted text is expected twice.
        val change = Format.change(d("price_change_percentage_24h"))
        // The order must match the views listed above. The symbol is upper-cased and the max
        // supply uses the compact format.
        assertEquals(listOf(c["name"].asString, c["symbol"].asString.uppercase(), Format.price(d("current_price")),
            change, change, Format.money(d("market_cap")), Format.change(d("market_cap_change_percentage_24h")),
            Format.price(d("high_24h")), Format.price(d("low_24h")), Format.price(d("ath")), Format.compact(d("max_supply"))), shown)
    }

    @Test
    fun unlimitedMaxSupplyShowsInfinity() {
        // Checks the premise: solana must have a null max_supply in the server data for the ∞
        // check to mean anything.
        assertTrue(coin("solana")["max_supply"].isJsonNull)
        val b = open("solana")
        waitUntil { b.loaded }
        assertEquals("∞", b.textMaxSupply.text.toString())
    }

    @Test
    fun chartShowsTheServersPointsForDayWeekMonth() {
        val b = open("ethereum")
        // Day comes last, so the chart must switch back from the 30-day data to the one-day data.
        for ((button, days) in listOf(b.btnWeek to 7, b.btnMonth to 30, b.btnDay to 1)) {
            button.performClick()
            val prices = URL("${server.baseUrl}coins/ethereum/market_chart?vs_currency=usd&days=$days").openStream().reader()
                .use { JsonParser.parseReader(it) }.asJsonObject.getAsJsonArray("prices").map { it.asJsonArray[1].asDouble }
            // Waits for both the end of loading and a matching point count, since the chart may
            // still hold the previous range's points.
            waitUntil { b.loaded && b.layoutChart.chart?.data?.size == prices.size }
            assertEquals(prices, b.layoutChart.chart!!.data.map { (it.getValue("value") as Number).toDouble() })
        }
    }

    @Test
    fun failureShowsBadStateAndRetryRecovers() {
        // Stopping the server before opening makes the first load fail; the wait needs the error
        // layout visible and the progress bar gone.
        server.stop()
        val b = open("bitcoin")
        waitUntil { b.included.root.visibility == View.VISIBLE && b.loaded }
        assertTrue(b.included.textState.text.isNotBlank())
        // restartServer binds the same port, so the retry reaches the URL already in use.
        restartServer()
        b.included.btnRetry.performClick()
        // Checked right after the click, without idling the looper, so retry must show the
        // progress bar at once.
        assertEquals(View.VISIBLE, b.progressBar.visibility)
        waitUntil { b.loaded && b.included.root.visibility == View.GONE }
        assertEquals(coin("bitcoin")["name"].asString, b.textName.text.toString())
    }

    @Test
    fun moreCoinsGoesBackToTheList() {
        open("bitcoin").btnMoreCoins.performClick()
        // The button must finish the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun adPlacementHoldsTheBanner() {
        val b = open("bitcoin")
        // Only requires that something is added to the ad container within the default 5 s.
        waitUntil { b.adPlacement.childCount > 0 }
    }
}
