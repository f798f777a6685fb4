/*
 * Shared base and helpers for the screen tests. showScreen builds MainActivity, selects a
 * navigation item and waits until a fragment of the requested type has a view. rows() forces a
 * RecyclerView through measure and layout so its children can be read. pull() fires a refresh
 * without a touch gesture.
 */
package com.branenia.cryptomania.presentation.main

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coingecko.CoinGeckoServer
import com.branenia.cryptomania.waitUntil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import java.net.URI
import java.net.URL

/** Starts the CoinGecko stand-in before anything is launched and reads its answers for expected values. */
abstract class ScreenTest {
    lateinit var server: CoinGeckoServer

    @Before
    fun startServer() {
        server = CoinGeckoServer().start()
        System.setProperty("coingecko.base.url", server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    fun restartServer() {
        // Reuses the old port, so the base URL already in the system property stays valid after
        // the restart.
        server = CoinGeckoServer(URI(server.baseUrl).port).start()
    }

    fun fetch(path: String): List<JsonObject> =
        URL(server.baseUrl + path).openStream().reader().use { JsonParser.parseReader(it) }.asJsonArray.map { it.asJsonObject }

    fun serverCoins() = fetch("coins/markets?vs_currency=usd&order=market_cap_desc&per_page=100&page=1")

    inline fun <reified F : Fragment> showScreen(item: Int): F {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigation.selectedItemId = item
        var fragment: F? = null
        // The assignment inside the lambda keeps the latest match. A fragment may exist before its
        // view, so the wait is on the view.
        waitUntil { fragment = activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull(); fragment?.view != null }
        return fragment!!
    }
}

fun RecyclerView.rows(): List<View> {
    // An UNSPECIFIED spec lets the list take the size its content asks for. layout then places the
    // children that measurement produced.
    val any = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(any, any)
    layout(0, 0, measuredWidth, measuredHeight)
    return (0 until childCount).map { getChildAt(it) }
}

fun SwipeRefreshLayout.pull() {
    // Reads SwipeRefreshLayout's private mListener field by reflection and calls onRefresh on it
    // directly, bypassing touch handling.
    val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (field.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}
