/*
 * Supplies ExchangeRepository objects to Dagger by combining an AppRemoteDataSourceImpl and an
 * ExchangeMapper. Each comes from a provider stored at construction. get reads both providers on
 * every call and hands the values to newInstance, and newInstance is the single place where the
 * repository constructor is invoked. Repeated get calls build new repositories, while their parts
 * are shared only if the providers return shared instances.
 */
package com.branenia.cryptomania.core.repositories;

import com.branenia.cryptomania.core.remote.AppRemoteDataSourceImpl;
import com.branenia.cryptomania.datasource.network.mapper.ExchangeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeRepository_Factory implements Factory<ExchangeRepository> {
  private final Provider<AppRemoteDataSourceImpl> networkDataSourceProvider;

  // Despite its name, this field supplies ExchangeMapper instances, which become the repository's
  // second constructor argument.
  private final Provider<ExchangeMapper> exchangeProvider;

  public ExchangeRepository_Factory(Provider<AppRemoteDataSourceImpl> networkDataSourceProvider,
      Provider<ExchangeMapper> exchangeProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.exchangeProvider = exchangeProvider;
  }

  @Override
  public ExchangeRepository get() {
    return newInstance(networkDataSourceProvider.get(), exchangeProvider.get());
  }

  public static ExchangeRepository_Factory create(
      Provider<AppRemoteDataSourceImpl> networkDataSourceProvider,
      Provider<ExchangeMapper> exchangeProvider) {
    return new ExchangeRepository_Factory(networkDataSourceProvider, exchangeProvider);
  }

  public static ExchangeRepository newInstance(AppRemoteDataSourceImpl networkDataSource,
      ExchangeMapper exchangeMapper) {
    return new ExchangeRepository(networkDataSource, exchangeMapper);
  }
}
