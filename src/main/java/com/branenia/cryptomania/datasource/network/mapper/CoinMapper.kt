/*
 * Turns one coins/markets entry into a CoinItem, replacing each missing number with zero so only
 * image and maxSupply stay nullable.
 */
package com.branenia.cryptomania.datasource.network.mapper

import com.branenia.cryptomania.core.domain.CoinItem
import com.branenia.cryptomania.datasource.network.model.CoinObjectResponse

class CoinMapper : EntityMapper<CoinObjectResponse, CoinItem> {
    /**
     * A missing market_cap_rank becomes 0 and a missing current_price 0.0, so zero can mean either
     * the value or no data. maxSupply keeps its null, which the details screen shows as infinite
     * text.
     */
    override fun mapFromEntity(entity: CoinObjectResponse) = with(entity) {
        CoinItem(
            id = id,
            symbol = symbol,
            name = name,
            image = image,
            currentPrice = currentPrice ?: 0.0,
            marketCap = marketCap ?: 0.0,
            marketCapRank = marketCapRank ?: 0,
            totalVolume = totalVolume ?: 0.0,
            high24h = high24h ?: 0.0,
            low24h = low24h ?: 0.0,
            priceChange24h = priceChange24h ?: 0.0,
            priceChangePercentage24h = priceChangePercentage24h ?: 0.0,
            marketCapChange24h = marketCapChange24h ?: 0.0,
            marketCapChangePercentage24h = marketCapChangePercentage24h ?: 0.0,
            maxSupply = maxSupply,
            ath = ath ?: 0.0
        )
    }
}
