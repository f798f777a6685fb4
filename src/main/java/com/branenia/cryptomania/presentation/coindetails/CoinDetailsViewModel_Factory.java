/*
 * Builds CoinDetailsViewModel objects from two use cases, GetMarketChart and GetCoinItem, each
 * reached through a Provider held by the factory. create wires the providers once, and get
 * resolves them and hands the results to newInstance.
 */
package com.branenia.cryptomania.presentation.coindetails;

import com.branenia.cryptomania.core.usecases.GetCoinItem;
import com.branenia.cryptomania.core.usecases.GetMarketChart;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinDetailsViewModel_Factory implements Factory<CoinDetailsViewModel> {
  private final Provider<GetMarketChart> getMarketChartProvider;

  private final Provider<GetCoinItem> getCoinProvider;

  public CoinDetailsViewModel_Factory(Provider<GetMarketChart> getMarketChartProvider,
      Provider<GetCoinItem> getCoinProvider) {
    this.getMarketChartProvider = getMarketChartProvider;
    this.getCoinProvider = getCoinProvider;
  }

  @Override
  public CoinDetailsViewModel get() {
    // Resolves both providers at call time, market chart first, so each view model gets whatever
    // instances they return at that moment.
    return newInstance(getMarketChartProvider.get(), getCoinProvider.get());
  }

  public static CoinDetailsViewModel_Factory create(
      Provider<GetMarketChart> getMarketChartProvider, Provider<GetCoinItem> getCoinProvider) {
    return new CoinDetailsViewModel_Factory(getMarketChartProvider, getCoinProvider);
  }

  public static CoinDetailsViewModel newInstance(GetMarketChart getMarketChart,
      GetCoinItem getCoin) {
    return new CoinDetailsViewModel(getMarketChart, getCoin);
  }
}
