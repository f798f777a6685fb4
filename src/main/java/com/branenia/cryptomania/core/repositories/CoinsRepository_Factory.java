/*
 * Builds CoinsRepository objects for Dagger's dependency graph from two providers, one for
 * AppRemoteDataSourceImpl and one for CoinMapper. get asks each provider for a value on every call
 * and passes both to newInstance, which calls the constructor. Whether repositories or their parts
 * are shared therefore depends only on the providers supplied to create or the constructor.
 */
package com.branenia.cryptomania.core.repositories;

import com.branenia.cryptomania.core.remote.AppRemoteDataSourceImpl;
import com.branenia.cryptomania.datasource.network.mapper.CoinMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinsRepository_Factory implements Factory<CoinsRepository> {
  private final Provider<AppRemoteDataSourceImpl> networkDataSourceProvider;

  private final Provider<CoinMapper> coinMapperProvider;

  public CoinsRepository_Factory(Provider<AppRemoteDataSourceImpl> networkDataSourceProvider,
      Provider<CoinMapper> coinMapperProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.coinMapperProvider = coinMapperProvider;
  }

  @Override
  public CoinsRepository get() {
    // The data source provider is read before the mapper provider, so any work either provider
    // does runs in that order.
    return newInstance(networkDataSourceProvider.get(), coinMapperProvider.get());
  }

  public static CoinsRepository_Factory create(
      Provider<AppRemoteDataSourceImpl> networkDataSourceProvider,
      Provider<CoinMapper> coinMapperProvider) {
    return new CoinsRepository_Factory(networkDataSourceProvider, coinMapperProvider);
  }

  public static CoinsRepository newInstance(AppRemoteDataSourceImpl networkDataSource,
      CoinMapper coinMapper) {
    return new CoinsRepository(networkDataSource, coinMapper);
  }
}
