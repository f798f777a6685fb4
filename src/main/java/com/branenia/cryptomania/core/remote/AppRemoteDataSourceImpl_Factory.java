/*
 * Builds AppRemoteDataSourceImpl by direct constructor call from a CoinGecko remote service and
 * three mappers, for coins, exchanges and market charts. get() resolves each provider and then
 * calls newInstance, which is also public for callers that already hold the four objects. The
 * result gets no null check because a constructor cannot return null.
 */
package com.branenia.cryptomania.core.remote;

import com.branenia.cryptomania.datasource.CoinGeckoApiRemoteService;
import com.branenia.cryptomania.datasource.network.mapper.CoinMapper;
import com.branenia.cryptomania.datasource.network.mapper.ExchangeMapper;
import com.branenia.cryptomania.datasource.network.mapper.MarketChartMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRemoteDataSourceImpl_Factory implements Factory<AppRemoteDataSourceImpl> {
  /**
   * The four provider fields are fixed at construction and queried only in get().
   */
  private final Provider<CoinGeckoApiRemoteService> apiServiceProvider;

  private final Provider<CoinMapper> coinMapperProvider;

  private final Provider<ExchangeMapper> exchangeMapperProvider;

  private final Provider<MarketChartMapper> marketChartMapperProvider;

  public AppRemoteDataSourceImpl_Factory(Provider<CoinGeckoApiRemoteService> apiServiceProvider,
      Provider<CoinMapper> coinMapperProvider, Provider<ExchangeMapper> exchangeMapperProvider,
      Provider<MarketChartMapper> marketChartMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coinMapperProvider = coinMapperProvider;
    this.exchangeMapperProvider = exchangeMapperProvider;
    this.marketChartMapperProvider = marketChartMapperProvider;
  }

  @Override
  public AppRemoteDataSourceImpl get() {
    // Arguments are evaluated left to right, so the remote service is resolved before the mappers;
    // a provider that throws stops the rest from being fetched.
    return newInstance(apiServiceProvider.get(), coinMapperProvider.get(), exchangeMapperProvider.get(), marketChartMapperProvider.get());
  }

  public static AppRemoteDataSourceImpl_Factory create(
      Provider<CoinGeckoApiRemoteService> apiServiceProvider,
      Provider<CoinMapper> coinMapperProvider, Provider<ExchangeMapper> exchangeMapperProvider,
      Provider<MarketChartMapper> marketChartMapperProvider) {
    return new AppRemoteDataSourceImpl_Factory(apiServiceProvider, coinMapperProvider, exchangeMapperProvider, marketChartMapperProvider);
  }

  public static AppRemoteDataSourceImpl newInstance(CoinGeckoApiRemoteService apiService,
      CoinMapper coinMapper, ExchangeMapper exchangeMapper, MarketChartMapper marketChartMapper) {
    // A fresh instance is created on every call.
    return new AppRemoteDataSourceImpl(apiService, coinMapper, exchangeMapper, marketChartMapper);
  }
}
