/*
 * Supplies GetCoins instances to Dagger: get obtains a CoinsRepository from its provider, and
 * newInstance hands it to the GetCoins constructor.
 */
package com.branenia.cryptomania.core.usecases;

import com.branenia.cryptomania.core.repositories.CoinsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCoins_Factory implements Factory<GetCoins> {
  private final Provider<CoinsRepository> repositoryProvider;

  public GetCoins_Factory(Provider<CoinsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCoins get() {
    return newInstance(repositoryProvider.get());
  }

  // create and newInstance let callers build either the factory or the use case directly, without
  // going through get.
  public static GetCoins_Factory create(Provider<CoinsRepository> repositoryProvider) {
    return new GetCoins_Factory(repositoryProvider);
  }

  public static GetCoins newInstance(CoinsRepository repository) {
    return new GetCoins(repository);
  }
}
