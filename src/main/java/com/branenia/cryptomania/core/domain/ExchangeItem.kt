/*
 * Domain form of one exchange; optional fields stay null, while a missing 24h BTC volume becomes
 * 0.0.
 */
package com.branenia.cryptomania.core.domain

data class ExchangeItem(
    val id: String,
    val name: String,
    val yearEstablished: Int?,
    val country: String?,
    val image: String?,
    val trustScore: Int?,
    val trustScoreRank: Int?,
    val tradeVolume24hBtc: Double
)
