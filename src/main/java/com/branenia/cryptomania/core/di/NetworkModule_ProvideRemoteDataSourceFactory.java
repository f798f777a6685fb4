/*
 * Assembles AppRemoteDataSourceImpl from four dependencies: the CoinGecko remote service and the
 * coin, exchange and market chart mappers. get() resolves all four providers, then passes them to
 * NetworkModule's provideRemoteDataSource, which decides how the instance is built. Unlike
 * AppRemoteDataSourceImpl_Factory, which calls the constructor directly, this route goes through
 * the module method and null-checks its result.
 */
package com.branenia.cryptomania.core.di;

import com.branenia.cryptomania.core.remote.AppRemoteDataSourceImpl;
import com.branenia.cryptomania.datasource.CoinGeckoApiRemoteService;
import com.branenia.cryptomania.datasource.network.mapper.CoinMapper;
import com.branenia.cryptomania.datasource.network.mapper.ExchangeMapper;
import com.branenia.cryptomania.datasource.network.mapper.MarketChartMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRemoteDataSourceFactory implements Factory<AppRemoteDataSourceImpl> {
  /**
   * Each provider is stored as given and read only inside get(), so nothing is resolved when the
   * factory itself is built.
   */
  private final Provider<CoinGeckoApiRemoteService> coinGeckoRemoteServiceProvider;

  private final Provider<CoinMapper> coinMapperProvider;

  private final Provider<ExchangeMapper> exchangeMapperProvider;

  private final Provider<MarketChartMapper> marketChartMapperProvider;

  public NetworkModule_ProvideRemoteDataSourceFactory(
      Provider<CoinGeckoApiRemoteService> coinGeckoRemoteServiceProvider,
      Provider<CoinMapper> coinMapperProvider,
      Provider<ExchangeMapper> exchangeMapperProvider,
      Provider<MarketChartMapper> marketChartMapperProvider) {
    this.coinGeckoRemoteServiceProvider = coinGeckoRemoteServiceProvider;
    this.coinMapperProvider = coinMapperProvider;
    this.exchangeMapperProvider = exchangeMapperProvider;
    this.marketChartMapperProvider = marketChartMapperProvider;
  }

  @Override
  public AppRemoteDataSourceImpl get() {
    // Providers are resolved left to right in argument order, matching the module method's
    // parameters; an exception from any one stops the rest and the module is never called.
    return provideRemoteDataSource(coinGeckoRemoteServiceProvider.get(), coinMapperProvider.get(), exchangeMapperProvider.get(), marketChartMapperProvider.get());
  }

  public static NetworkModule_ProvideRemoteDataSourceFactory create(
      Provider<CoinGeckoApiRemoteService> coinGeckoRemoteServiceProvider,
      Provider<CoinMapper> coinMapperProvider, Provider<ExchangeMapper> exchangeMapperProvider,
      Provider<MarketChartMapper> marketChartMapperProvider) {
    return new NetworkModule_ProvideRemoteDataSourceFactory(coinGeckoRemoteServiceProvider, coinMapperProvider, exchangeMapperProvider, marketChartMapperProvider);
  }

  public static AppRemoteDataSourceImpl provideRemoteDataSource(
      CoinGeckoApiRemoteService coinGeckoRemoteService, CoinMapper coinMapper,
      ExchangeMapper exchangeMapper, MarketChartMapper marketChartMapper) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRemoteDataSource(coinGeckoRemoteService, coinMapper, exchangeMapper, marketChartMapper));
  }
}
