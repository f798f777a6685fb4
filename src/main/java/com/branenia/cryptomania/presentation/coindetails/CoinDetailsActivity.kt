/*
 * Shows one coin's figures and price chart for the coin id passed in the intent. onCreate injects
 * the shared view model factory, wires buttons to view model calls, and observes two LiveData
 * values, coin and chart. Both observers call render, which merges their states into one progress,
 * error and content view. A banner ad is loaded once and destroyed with the activity.
 */
package com.branenia.cryptomania.presentation.coindetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.anychart.AnyChart
import com.anychart.chart.common.dataentry.ValueDataEntry
import com.branenia.cryptomania.R
import com.branenia.cryptomania.application.CryptoManiaApplication
import com.branenia.cryptomania.core.domain.CoinItem
import com.branenia.cryptomania.databinding.ActivityCoinDetailsBinding
import com.branenia.cryptomania.presentation.common.Format
import com.branenia.cryptomania.presentation.common.UiState
import com.ss.common.ads.AbsBannerAdsAgent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CoinDetailsActivity : AppCompatActivity() {

    /**
     * Set by AppComponent.injectCoinDetailsActivity; must be assigned before onCreate reads it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: CoinDetailsViewModel
    private lateinit var binding: ActivityCoinDetailsBinding
    private val bannerAds = CoinDetailsBannerAds()

    /**
     * Injection comes first because the ViewModelProvider call reads viewModelFactory, and an
     * unset lateinit throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as CryptoManiaApplication).component.injectCoinDetailsActivity(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[CoinDetailsViewModel::class.java]
        binding = ActivityCoinDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnMoreCoins.setOnClickListener { finish() }
        binding.included.btnRetry.setOnClickListener { viewModel.load() }
        // Maps day counts to chart buttons. Preselecting from viewModel.days restores the choice
        // after a configuration change, since the view model survives it; a days value other than
        // 1, 7 or 30 selects nothing.
        val buttons = mapOf(1 to binding.btnDay, 7 to binding.btnWeek, 30 to binding.btnMonth)
        buttons[viewModel.days]?.let { binding.themedButtonGroup.selectButton(it) }
        // Finds the day count by identity of the selected button; a group button missing from
        // buttons would make first() throw.
        binding.themedButtonGroup.setOnSelectListener { button ->
            buttons.entries.first { it.value === button }.key.let(viewModel::loadChart)
        }
        viewModel.coin.observe(this) { render() }
        viewModel.chart.observe(this) { render() }
        // A missing extra is passed on as an empty id.
        viewModel.start(intent.getStringExtra(EXTRA_COIN_ID).orEmpty())
        loadBanner()
    }

    private fun render() {
        val coin = viewModel.coin.value
        val chart = viewModel.chart.value
        // A coin error takes precedence over a chart error. The spinner shows only while nothing
        // failed and either part is loading, e.g. coin Success with chart Loading shows the coin
        // and the spinner.
        val error = (coin as? UiState.Error ?: chart as? UiState.Error)?.message
        binding.progressBar.isVisible = error == null && (coin is UiState.Loading || chart is UiState.Loading)
        binding.included.root.isVisible = error != null
        binding.included.textState.text = error
        if (coin is UiState.Success) showCoin(coin.data)
        // Since both observers land here, any coin update also rebuilds the chart whenever the
        // chart state is Success.
        if (chart is UiState.Success) showChart(chart.data)
    }

    private fun showCoin(coin: CoinItem) = with(binding) {
        textName.text = coin.name
        textSymbol.text = coin.symbol.uppercase()
        textPrice.text = Format.price(coin.currentPrice)
        Format.showChange(textPriceChange24h, coin.priceChangePercentage24h)
        Format.showChange(textPriceChange24hTop, coin.priceChangePercentage24h)
        textCoinMcap.text = Format.money(coin.marketCap)
        Format.showChange(textCapChange24h, coin.marketCapChangePercentage24h)
        textHigh24h.text = Format.price(coin.high24h)
        textLow24h.text = Format.price(coin.low24h)
        textAth.text = Format.price(coin.ath)
        textMaxSupply.text = coin.maxSupply?.let(Format::compact) ?: getString(R.string.screen_infinite)
    }

    private fun showChart(points: List<List<Number>>) {
        // One-day charts label points by time of day, longer ones by date. Locale.US fixes the
        // month names, and Date reads it[0] as epoch milliseconds in the device time zone.
        val pattern = if (viewModel.days == 1) "HH:mm" else "MMM d"
        val format = SimpleDateFormat(pattern, Locale.US)
        val chart = AnyChart.line()
        chart.data(points.map { ValueDataEntry(format.format(Date(it[0].toLong())), it[1]) })
        binding.layoutChart.setChart(chart)
    }

    private fun loadBanner() {
        bannerAds.setAdListener(object : AbsBannerAdsAgent.AdListener {
            override fun onAdLoaded(ad: AbsBannerAdsAgent) {
                // A null view from display leaves the slot unchanged; removeAllViews keeps a
                // repeated load from stacking banners.
                val view = bannerAds.display(this@CoinDetailsActivity) {} ?: return
                binding.adPlacement.removeAllViews()
                binding.adPlacement.addView(view)
            }

            override fun onError(ad: AbsBannerAdsAgent, errorMsg: String?) = Unit
        })
        bannerAds.init(this, getString(R.string.coin_details_banner_ids))
        bannerAds.loadAd()
    }

    override fun onDestroy() {
        bannerAds.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_COIN_ID = "coin_id"

        fun start(context: Context, coinId: String) {
            val intent = Intent(context, CoinDetailsActivity::class.java).putExtra(EXTRA_COIN_ID, coinId)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
