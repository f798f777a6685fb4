/*
 * Domain form of one market entry. Only image and maxSupply may be null; CoinMapper turns missing
 * numbers into zero.
 */
package com.branenia.cryptomania.core.domain

data class CoinItem(
    val id: String,
    val symbol: String,
    val name: String,
    val image: String?,
    val currentPrice: Double,
    val marketCap: Double,
    val marketCapRank: Int,
    val totalVolume: Double,
    val high24h: Double,
    val low24h: Double,
    val priceChange24h: Double,
    val priceChangePercentage24h: Double,
    val marketCapChange24h: Double,
    val marketCapChangePercentage24h: Double,
    val maxSupply: Double?,
    val ath: Double
)
