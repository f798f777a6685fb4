/*
 * Gson model of one coins/markets entry. Snake_case keys are bound by @SerializedName, while id,
 * symbol, name, image and ath bind by property name, so renaming those properties changes which
 * JSON key they read. Numbers are nullable and left for CoinMapper to default.
 */
package com.branenia.cryptomania.datasource.network.model

import com.google.gson.annotations.SerializedName

data class CoinObjectResponse(
    val id: String,
    val symbol: String,
    val name: String,
    val image: String?,
    @SerializedName("current_price") val currentPrice: Double?,
    @SerializedName("market_cap") val marketCap: Double?,
    @SerializedName("market_cap_rank") val marketCapRank: Int?,
    @SerializedName("total_volume") val totalVolume: Double?,
    @SerializedName("high_24h") val high24h: Double?,
    @SerializedName("low_24h") val low24h: Double?,
    @SerializedName("price_change_24h") val priceChange24h: Double?,
    @SerializedName("price_change_percentage_24h") val priceChangePercentage24h: Double?,
    @SerializedName("market_cap_change_24h") val marketCapChange24h: Double?,
    @SerializedName("market_cap_change_percentage_24h") val marketCapChangePercentage24h: Double?,
    @SerializedName("max_supply") val maxSupply: Double?,
    val ath: Double?
)
