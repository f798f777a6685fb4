/*
 * Creates MarketChartRepository objects for Dagger from a remote data source provider and a
 * MarketChartMapper provider. The constructor and create only store the providers, so nothing is
 * resolved until get runs. get then pulls one value from each provider and routes them through
 * newInstance to the repository constructor. Callers that already hold both parts can call
 * newInstance directly and skip the providers.
 */
package com.branenia.cryptomania.core.repositories;

import com.branenia.cryptomania.core.remote.AppRemoteDataSourceImpl;
import com.branenia.cryptomania.datasource.network.mapper.MarketChartMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketChartRepository_Factory implements Factory<MarketChartRepository> {
  private final Provider<AppRemoteDataSourceImpl> networkDataSourceProvider;

  private final Provider<MarketChartMapper> marketChartMapperProvider;

  public MarketChartRepository_Factory(
      Provider<AppRemoteDataSourceImpl> networkDataSourceProvider,
      Provider<MarketChartMapper> marketChartMapperProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.marketChartMapperProvider = marketChartMapperProvider;
  }

  @Override
  public MarketChartRepository get() {
    // Each call produces a new repository, and the remote source is requested before the mapper.
    return newInstance(networkDataSourceProvider.get(), marketChartMapperProvider.get());
  }

  public static MarketChartRepository_Factory create(
      Provider<AppRemoteDataSourceImpl> networkDataSourceProvider,
      Provider<MarketChartMapper> marketChartMapperProvider) {
    return new MarketChartRepository_Factory(networkDataSourceProvider, marketChartMapperProvider);
  }

  public static MarketChartRepository newInstance(AppRemoteDataSourceImpl networkDataSource,
      MarketChartMapper marketChartMapper) {
    return new MarketChartRepository(networkDataSource, marketChartMapper);
  }
}
