/*
 * Builds an ExchangeItem, defaulting a missing 24h BTC volume to 0.0.
 */
package com.branenia.cryptomania.datasource.network.mapper

import com.branenia.cryptomania.core.domain.ExchangeItem
import com.branenia.cryptomania.datasource.network.model.ExchangeObjectResponse

class ExchangeMapper : EntityMapper<ExchangeObjectResponse, ExchangeItem> {
    override fun mapFromEntity(entity: ExchangeObjectResponse) = with(entity) {
        // Arguments are positional and must follow ExchangeItem's constructor order; swapping
        // same-typed ones such as trustScore and trustScoreRank would still compile.
        ExchangeItem(id, name, yearEstablished, country, image, trustScore, trustScoreRank, tradeVolume24hBtc ?: 0.0)
    }
}
