/*
 * Gson model of one exchanges entry. id, name, country and image bind by property name, the rest
 * by @SerializedName, and missing values stay null.
 */
package com.branenia.cryptomania.datasource.network.model

import com.google.gson.annotations.SerializedName

data class ExchangeObjectResponse(
    val id: String,
    val name: String,
    @SerializedName("year_established") val yearEstablished: Int?,
    val country: String?,
    val image: String?,
    @SerializedName("trust_score") val trustScore: Int?,
    @SerializedName("trust_score_rank") val trustScoreRank: Int?,
    @SerializedName("trade_volume_24h_btc") val tradeVolume24hBtc: Double?
)
