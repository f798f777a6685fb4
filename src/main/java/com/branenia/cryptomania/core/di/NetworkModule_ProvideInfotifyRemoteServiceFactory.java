/*
 * Builds the CoinGeckoApiRemoteService by taking a CoinGeckoApi from its provider and passing it
 * to NetworkModule's provideInfotifyRemoteService. Its input type is the output of the
 * provideWhoService factory, and its output is the input type of both remote data source
 * factories.
 */
package com.branenia.cryptomania.core.di;

import com.branenia.cryptomania.datasource.CoinGeckoApiRemoteService;
import com.branenia.cryptomania.datasource.network.api.CoinGeckoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideInfotifyRemoteServiceFactory implements Factory<CoinGeckoApiRemoteService> {
  private final Provider<CoinGeckoApi> apiProvider;

  public NetworkModule_ProvideInfotifyRemoteServiceFactory(Provider<CoinGeckoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CoinGeckoApiRemoteService get() {
    // apiProvider.get() runs on every call, so how long the API object lives is set by that
    // provider.
    return provideInfotifyRemoteService(apiProvider.get());
  }

  public static NetworkModule_ProvideInfotifyRemoteServiceFactory create(
      Provider<CoinGeckoApi> apiProvider) {
    return new NetworkModule_ProvideInfotifyRemoteServiceFactory(apiProvider);
  }

  public static CoinGeckoApiRemoteService provideInfotifyRemoteService(CoinGeckoApi api) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideInfotifyRemoteService(api));
  }
}
