/*
 * Four row adapters built on BindingAdapter. Three show coins with price and 24-hour change, fire
 * a click callback and differ only in which fields they fill. The fourth shows exchanges and has
 * no click.
 */
package com.branenia.cryptomania.presentation.main.adapters

import com.branenia.cryptomania.R
import com.branenia.cryptomania.core.domain.CoinItem
import com.branenia.cryptomania.core.domain.ExchangeItem
import com.branenia.cryptomania.databinding.AdapterExchangeCryptoBinding
import com.branenia.cryptomania.databinding.AdapterMarketCryptoBinding
import com.branenia.cryptomania.databinding.AdapterRankingCryptoBinding
import com.branenia.cryptomania.databinding.AdapterTopCryptoBinding
import com.branenia.cryptomania.presentation.common.Format

class TopCryptoAdapter(private val onClick: (CoinItem) -> Unit) :
    BindingAdapter<CoinItem, AdapterTopCryptoBinding>(AdapterTopCryptoBinding::inflate) {
    /**
     * Both the change text and its rise or fall colour come from Format.showChange.
     */
    override fun bind(binding: AdapterTopCryptoBinding, item: CoinItem, position: Int) = with(binding) {
        textNameCoin.text = item.symbol.uppercase()
        textPrice.text = Format.price(item.currentPrice)
        Format.showChange(textPercentage, item.priceChangePercentage24h)
        // A new listener is set on every bind, because a recycled row view would otherwise keep
        // the listener for its previous coin.
        root.setOnClickListener { onClick(item) }
    }
}

class RankingCryptoAdapter(private val onClick: (CoinItem) -> Unit) :
    BindingAdapter<CoinItem, AdapterRankingCryptoBinding>(AdapterRankingCryptoBinding::inflate) {
    override fun bind(binding: AdapterRankingCryptoBinding, item: CoinItem, position: Int) = with(binding) {
        textName.text = item.name
        textSymbol.text = item.symbol.uppercase()
        textPrice.text = Format.price(item.currentPrice)
        Format.showChange(textPercentage, item.priceChangePercentage24h)
        root.setOnClickListener { onClick(item) }
    }
}

class MarketCryptoAdapter(private val onClick: (CoinItem) -> Unit) :
    BindingAdapter<CoinItem, AdapterMarketCryptoBinding>(AdapterMarketCryptoBinding::inflate) {
    override fun bind(binding: AdapterMarketCryptoBinding, item: CoinItem, position: Int) = with(binding) {
        textName.text = item.name
        textPrice.text = Format.price(item.currentPrice)
        Format.showChange(textPercentage, item.priceChangePercentage24h)
        // Market cap uses the compact money form, so 1.2e12 shows as "$1.20T".
        textCap.text = Format.money(item.marketCap)
        root.setOnClickListener { onClick(item) }
    }
}

class ExchangeCryptoAdapter :
    BindingAdapter<ExchangeItem, AdapterExchangeCryptoBinding>(AdapterExchangeCryptoBinding::inflate) {
    override fun bind(binding: AdapterExchangeCryptoBinding, item: ExchangeItem, position: Int) = with(binding) {
        val none = root.context.getString(R.string.screen_none)
        // Falls back to the row's one-based position when the exchange has no trust score rank, so
        // the third row without a rank shows 3.
        textRank.text = (item.trustScoreRank ?: position + 1).toString()
        textName.text = item.name
        // A missing trust score, year or country each shows the screen_none string instead.
        textTrustScore.text = item.trustScore?.let { "$it/10" } ?: none
        textYear.text = item.yearEstablished?.toString() ?: none
        textLocation.text = item.country ?: none
    }
}
