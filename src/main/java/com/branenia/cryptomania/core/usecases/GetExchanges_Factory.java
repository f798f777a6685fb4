/*
 * Produces GetExchanges objects for Dagger, each built around an ExchangeRepository taken from the
 * provider given at construction.
 */
package com.branenia.cryptomania.core.usecases;

import com.branenia.cryptomania.core.repositories.ExchangeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetExchanges_Factory implements Factory<GetExchanges> {
  private final Provider<ExchangeRepository> repositoryProvider;

  public GetExchanges_Factory(Provider<ExchangeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetExchanges get() {
    // Construction lives in newInstance, so get and direct callers of newInstance produce objects
    // the same way, and only get reads the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetExchanges_Factory create(Provider<ExchangeRepository> repositoryProvider) {
    return new GetExchanges_Factory(repositoryProvider);
  }

  public static GetExchanges newInstance(ExchangeRepository repository) {
    return new GetExchanges(repository);
  }
}
