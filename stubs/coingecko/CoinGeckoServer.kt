// Stands in for the CoinGecko web API v3 (coins/markets, exchanges, coins/{id}/market_chart) on a loopback port.
package coingecko

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CoinGeckoServer(private val port: Int = 0) {
    private class Coin(
        val id: String, val symbol: String, val name: String, val price: Double,
        val market_cap: Double, val volume: Double, val high_24h: Double, val low_24h: Double,
        val change_24h: Double, val market_cap_change_24h: Double, val circulating_supply: Double,
        val max_supply: Double?, val ath: Double, val daily: List<Double>, val hourly: List<Double>
    )

    private class Exchange(
        val id: String, val name: String, val year_established: Int?, val country: String?,
        val trust_score: Int?, val trust_score_rank: Int, val trade_volume_24h_btc: Double
    )

    private class Data(val coins: List<Coin>, val exchanges: List<Exchange>)

    private class HttpError(val code: Int, message: String) : Exception(message)

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var boundPort = port

    val baseUrl: String get() = "http://127.0.0.1:$boundPort/"

    fun start(): CoinGeckoServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        executor = Executors.newCachedThreadPool { r -> Thread(r, "coingecko-stub").apply { isDaemon = true } }
        http.executor = executor
        http.createContext("/") { handle(it) }
        http.start()
        boundPort = http.address.port
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val (code, body) = try {
            if (ex.requestMethod != "GET") throw HttpError(405, "method not allowed")
            200 to route(ex.requestURI.path.trim('/').split('/'), query(ex.requestURI.rawQuery))
        } catch (e: HttpError) {
            e.code to mapOf("error" to e.message)
        } catch (e: NumberFormatException) {
            400 to mapOf("error" to "invalid number: ${e.message}")
        } catch (e: RuntimeException) {
            500 to mapOf("error" to (e.message ?: "internal error"))
        }
        val bytes = gson.toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(path: List<String>, q: Map<String, String>): Any = when {
        path == listOf("coins", "markets") -> markets(q)
        path == listOf("exchanges") -> page(data.exchanges.sortedBy { it.trust_score_rank }, q).map(::exchangeJson)
        path.size == 3 && path[0] == "coins" && path[2] == "market_chart" -> chart(path[1], q)
        else -> throw HttpError(404, "not found")
    }

    private fun markets(q: Map<String, String>): List<Map<String, Any?>> {
        checkCurrency(q)
        val ids = q["ids"]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet()
        val coins = data.coins.filter { ids == null || it.id in ids }
        val sorted = when (q["order"] ?: "market_cap_desc") {
            "market_cap_desc" -> coins.sortedByDescending { it.market_cap }
            "market_cap_asc" -> coins.sortedBy { it.market_cap }
            "volume_desc" -> coins.sortedByDescending { it.volume }
            "volume_asc" -> coins.sortedBy { it.volume }
            "id_asc" -> coins.sortedBy { it.id }
            "id_desc" -> coins.sortedByDescending { it.id }
            else -> throw HttpError(400, "invalid order")
        }
        return page(sorted, q).map(::coinJson)
    }

    private fun chart(id: String, q: Map<String, String>): Map<String, Any> {
        checkCurrency(q)
        val coin = data.coins.find { it.id == id } ?: throw HttpError(404, "coin not found")
        val days = q["days"]?.let { if (it == "max") Int.MAX_VALUE else it.toInt() } ?: throw HttpError(400, "missing days")
        if (days < 1) throw HttpError(400, "invalid days")
        val now = System.currentTimeMillis()
        val points = coin.daily.mapIndexed { i, p -> now - (coin.daily.size - i) * DAY to p } +
            coin.hourly.mapIndexed { i, p -> now - (coin.hourly.size - 1 - i) * HOUR to p }
        val window = points.filter { it.first >= now - days.toLong() * DAY }
        val supply = coin.circulating_supply
        // Every total_volumes point repeats the coin's single 24-hour volume, and market caps are
        // price times today's circulating supply. The real API instead reports the volume and
        // market cap recorded at each timestamp.
        return mapOf(
            "prices" to window.map { listOf(it.first, it.second) },
            "market_caps" to window.map { listOf(it.first, it.second * supply) },
            "total_volumes" to window.map { listOf(it.first, coin.volume) }
        )
    }

    /**
     * image is always null here, while the real API gives each coin an image URL.
     */
    private fun coinJson(c: Coin): Map<String, Any?> = mapOf(
        "id" to c.id, "symbol" to c.symbol, "name" to c.name, "image" to null,
        "current_price" to c.price, "market_cap" to c.market_cap,
        "market_cap_rank" to data.coins.count { it.market_cap > c.market_cap } + 1,
        "total_volume" to c.volume, "high_24h" to c.high_24h, "low_24h" to c.low_24h,
        "price_change_24h" to c.price - c.price / (1 + c.change_24h / 100),
        "price_change_percentage_24h" to c.change_24h,
        "market_cap_change_24h" to c.market_cap - c.market_cap / (1 + c.market_cap_change_24h / 100),
        "market_cap_change_percentage_24h" to c.market_cap_change_24h,
        "circulating_supply" to c.circulating_supply, "max_supply" to c.max_supply, "ath" to c.ath
    )

    private fun exchangeJson(e: Exchange): Map<String, Any?> = mapOf(
        "id" to e.id, "name" to e.name, "year_established" to e.year_established, "country" to e.country,
        "image" to null, "trust_score" to e.trust_score, "trust_score_rank" to e.trust_score_rank,
        "trade_volume_24h_btc" to e.trade_volume_24h_btc
    )

    private fun <T> page(items: List<T>, q: Map<String, String>): List<T> {
        val perPage = (q["per_page"]?.toInt() ?: 100).coerceIn(1, 250)
        val page = (q["page"]?.toInt() ?: 1).coerceAtLeast(1)
        return items.drop((page - 1) * perPage).take(perPage)
    }

    private fun checkCurrency(q: Map<String, String>) {
        // Only usd is accepted here; the real CoinGecko API also takes other vs_currency values,
        // such as eur or btc, and converts the figures into them.
        if (q["vs_currency"] != "usd") throw HttpError(400, "invalid vs_currency")
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=').decode() to it.substringAfter('=', "").decode() }

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")

    private companion object {
        const val HOUR = 3_600_000L
        const val DAY = 24 * HOUR
        val gson: Gson = GsonBuilder().serializeNulls().create()
        val data: Data by lazy {
            CoinGeckoServer::class.java.getResourceAsStream("/coingecko/coingecko-data.json")!!
                .reader().use { Gson().fromJson(it, Data::class.java) }
        }
    }
}
