/*
 * Price series from market_chart; null when the key is absent.
 */
package com.branenia.cryptomania.datasource.network.model

data class MarketChartObjectResponse(val prices: List<List<Double>>?)
