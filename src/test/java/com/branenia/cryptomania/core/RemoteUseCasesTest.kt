/*
 * Runs the remote use cases end to end against a CoinGeckoServer started for each test. The
 * network module, remote data source, mappers and repositories are built from their factories.
 * Expected values come from the classpath resource coingecko-data.json, and the tests compare
 * ordering, ranks and figures with that data. The lazy chain is first built inside a test body,
 * after @Before has set the base URL property.
 */
package com.branenia.cryptomania.core

import coingecko.CoinGeckoServer
import com.branenia.cryptomania.core.di.NetworkModule
import com.branenia.cryptomania.core.di.NetworkModule_ProvideInfotifyRemoteServiceFactory
import com.branenia.cryptomania.core.di.NetworkModule_ProvideRemoteDataSourceFactory
import com.branenia.cryptomania.core.di.NetworkModule_ProvideWhoServiceFactory
import com.branenia.cryptomania.core.repositories.CoinsRepository_Factory
import com.branenia.cryptomania.core.repositories.ExchangeRepository_Factory
import com.branenia.cryptomania.core.repositories.MarketChartRepository_Factory
import com.branenia.cryptomania.core.usecases.GetCoinItem_Factory
import com.branenia.cryptomania.core.usecases.GetCoins_Factory
import com.branenia.cryptomania.core.usecases.GetExchanges_Factory
import com.branenia.cryptomania.core.usecases.GetMarketChart_Factory
import com.branenia.cryptomania.datasource.network.mapper.CoinMapper_Factory
import com.branenia.cryptomania.datasource.network.mapper.ExchangeMapper_Factory
import com.branenia.cryptomania.datasource.network.mapper.MarketChartMapper_Factory
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import javax.inject.Provider

class RemoteUseCasesTest {
    /**
     * Read once per test instance; a missing resource fails construction through the !! operator.
     */
    private val data: JsonObject = javaClass.getResourceAsStream("/coingecko/coingecko-data.json")!!
        .reader().use { JsonParser.parseReader(it).asJsonObject }
    private val coins = data.getAsJsonArray("coins").map { it.asJsonObject }
    private lateinit var server: CoinGeckoServer

    /**
     * Lazy, so the network objects are created on first use inside a test, after startServer has
     * set BASE_URL_PROPERTY.
     */
    private val remote by lazy {
        val api = NetworkModule_ProvideWhoServiceFactory.create(Provider { NetworkModule.provideRetrofitBuilder() })
        NetworkModule_ProvideRemoteDataSourceFactory.create(
            NetworkModule_ProvideInfotifyRemoteServiceFactory.create(api),
            CoinMapper_Factory.create(), ExchangeMapper_Factory.create(), MarketChartMapper_Factory.create()
        )
    }
    private val coinsRepository by lazy { CoinsRepository_Factory.create(remote, CoinMapper_Factory.create()) }
    private val getCoins by lazy { GetCoins_Factory.create(coinsRepository).get() }
    private val getCoinItem by lazy { GetCoinItem_Factory.create(coinsRepository).get() }
    private val getExchanges by lazy {
        GetExchanges_Factory.create(ExchangeRepository_Factory.create(remote, ExchangeMapper_Factory.create())).get()
    }
    private val getMarketChart by lazy {
        GetMarketChart_Factory.create(MarketChartRepository_Factory.create(remote, MarketChartMapper_Factory.create())).get()
    }

    @Before
    fun startServer() {
        server = CoinGeckoServer().start()
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    @Test
    fun coinsComeInMarketCapOrderAndOneCoinById() = runBlocking {
        // Expected order is descending market cap. The ranks must then run 1, 2, 3 and so on
        // without gaps, so three coins give [1, 2, 3].
        val expected = coins.sortedByDescending { it["market_cap"].asDouble }
        val result = getCoins().getOrThrow()
        assertEquals(expected.map { it["id"].asString }, result.map { it.id })
        assertEquals((1..expected.size).toList(), result.map { it.marketCapRank })
        // A delta of 0.0 demands exactly the price in the data file, with no rounding in the
        // mapping.
        assertEquals(expected[0]["price"].asDouble, result[0].currentPrice, 0.0)

        val eth = getCoinItem("ethereum").getOrThrow()
        val ethData = coins.first { it["id"].asString == "ethereum" }
        assertEquals("Ethereum", eth.name)
        assertEquals(ethData["price"].asDouble, eth.currentPrice, 0.0)
        assertEquals(ethData["ath"].asDouble, eth.ath, 0.0)
        // Null is expected here, so the mapping must keep a null max supply as null rather than
        // substitute a number.
        assertEquals(null, eth.maxSupply)
    }

    @Test
    fun exchangesComeInTrustRankOrder() = runBlocking {
        // Ascending trust_score_rank, so rank 1 comes first.
        val expected = data.getAsJsonArray("exchanges").map { it.asJsonObject }
            .sortedBy { it["trust_score_rank"].asInt }.map { it["id"].asString }
        val result = getExchanges().getOrThrow()
        assertEquals(expected, result.map { it.id })
        assertEquals((1..expected.size).toList(), result.map { it.trustScoreRank })
    }

    @Test
    fun marketChartHoldsThePointsOfTheAskedDays() = runBlocking {
        val coin = coins.first { it["id"].asString == "bitcoin" }
        val daily = coin.getAsJsonArray("daily").size()
        val hourly = coin.getAsJsonArray("hourly").size()
        for (days in listOf(1, 7, 30)) {
            val start = System.currentTimeMillis()
            val points = getMarketChart("bitcoin", days).getOrThrow()
            // The expected count is at most `days` daily points plus all hourly points. With 10
            // daily and 24 hourly entries, days=7 gives 7 + 24 = 31 and days=30 gives 10 + 24 =
            // 34.
            assertEquals("days=$days", minOf(daily, days) + hourly, points.size)
            // Each point is a [time, value] pair, and the last value must equal the coin's current
            // price.
            assertEquals(coin["price"].asDouble, points.last()[1].toDouble(), 0.0)
            val times = points.map { it[0].toLong() }
            assertEquals(times.sorted(), times)
            // The first timestamp may lie at most `days` days plus 1 s before the call, and the
            // last must be no older than 1 s before the call. For days=1, that floor is start −
            // 86,401,000 ms.
            assertTrue(times.first() >= start - days * 86_400_000L - 1000 && times.last() >= start - 1000)
        }
    }

    @Test
    fun unknownCoinAndStoppedServerAreFailures() = runBlocking {
        // An unknown id yields a failed Result. Its message holds the 404 status for the chart and
        // the id itself for the single-coin lookup.
        val chart = getMarketChart("no-such-coin", 7)
        assertTrue(chart.exceptionOrNull()!!.message!!.contains("404"))
        assertTrue(getCoinItem("no-such-coin").exceptionOrNull()!!.message!!.contains("no-such-coin"))

        // With nothing listening on the port, every call must return a failed Result whose message
        // starts with "Network error" instead of throwing.
        server.stop()
        for (result in listOf(getCoins(), getExchanges(), getMarketChart("bitcoin", 1))) {
            assertTrue(result.exceptionOrNull()!!.message!!.startsWith("Network error"))
        }
    }
}
