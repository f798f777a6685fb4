/*
 * Runs each remote call and its mapping inside call(), which turns any exception other than
 * cancellation into a failed Result holding an IOException with a readable message. Coin, exchange
 * and chart requests share this path.
 */
package com.branenia.cryptomania.core.remote

import com.branenia.cryptomania.core.domain.CoinItem
import com.branenia.cryptomania.core.domain.ExchangeItem
import com.branenia.cryptomania.datasource.CoinGeckoApiRemoteService
import com.branenia.cryptomania.datasource.network.mapper.CoinMapper
import com.branenia.cryptomania.datasource.network.mapper.ExchangeMapper
import com.branenia.cryptomania.datasource.network.mapper.MarketChartMapper
import com.google.gson.JsonParser
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import java.io.IOException

class AppRemoteDataSourceImpl(
    private val apiService: CoinGeckoApiRemoteService,
    private val coinMapper: CoinMapper,
    private val exchangeMapper: ExchangeMapper,
    private val marketChartMapper: MarketChartMapper
) {
    /**
     * A null ids leaves the ids query out, so the whole first page comes back; getCoin passes a
     * single id.
     */
    suspend fun getCoins(ids: String? = null): Result<List<CoinItem>> =
        call { apiService.getCoins(ids).map(coinMapper::mapFromEntity) }

    suspend fun getExchanges(): Result<List<ExchangeItem>> =
        call { apiService.getExchanges().map(exchangeMapper::mapFromEntity) }

    suspend fun getMarketChart(id: String, days: Int): Result<List<List<Number>>> =
        call { marketChartMapper.mapFromEntity(apiService.getMarketChart(id, days)) }

    /**
     * Catch order matters: CancellationException and HttpException are both RuntimeExceptions, so
     * they must come before the last branch. Rethrowing cancellation keeps coroutine cancellation
     * working, and the last branch catches parsing and mapping errors.
     */
    private suspend fun <T> call(block: suspend () -> T): Result<T> = try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        Result.failure(IOException("Server error ${e.code()}: ${errorText(e)}", e))
    } catch (e: IOException) {
        Result.failure(IOException("Network error: ${e.message ?: e.javaClass.simpleName}", e))
    } catch (e: RuntimeException) {
        Result.failure(IOException("Unreadable answer: ${e.message ?: e.javaClass.simpleName}", e))
    }

    /**
     * Uses the body's JSON "error" string when present, giving "Server error 429: <that text>". A
     * missing, non-JSON or differently shaped body falls back to the HTTP status message.
     */
    private fun errorText(e: HttpException): String = runCatching {
        JsonParser.parseString(e.response()?.errorBody()?.string()).asJsonObject.get("error").asString
    }.getOrNull() ?: e.message()
}
