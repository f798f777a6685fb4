/*
 * Creates GetCoinItem objects for Dagger by taking a CoinsRepository from the stored provider and
 * passing it to the constructor.
 */
package com.branenia.cryptomania.core.usecases;

import com.branenia.cryptomania.core.repositories.CoinsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCoinItem_Factory implements Factory<GetCoinItem> {
  private final Provider<CoinsRepository> repositoryProvider;

  public GetCoinItem_Factory(Provider<CoinsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCoinItem get() {
    // A repository is requested on every get, so each GetCoinItem receives whatever the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetCoinItem_Factory create(Provider<CoinsRepository> repositoryProvider) {
    return new GetCoinItem_Factory(repositoryProvider);
  }

  public static GetCoinItem newInstance(CoinsRepository repository) {
    return new GetCoinItem(repository);
  }
}
