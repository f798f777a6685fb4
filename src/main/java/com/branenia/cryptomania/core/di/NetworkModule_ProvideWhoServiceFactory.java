/*
 * Turns a Retrofit.Builder into the CoinGeckoApi interface through NetworkModule's
 * provideWhoService, taking the builder from the injected provider on each get() call.
 */
package com.branenia.cryptomania.core.di;

import com.branenia.cryptomania.datasource.network.api.CoinGeckoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWhoServiceFactory implements Factory<CoinGeckoApi> {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public NetworkModule_ProvideWhoServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoinGeckoApi get() {
    return provideWhoService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideWhoServiceFactory create(
      Provider<Retrofit.Builder> retrofitProvider) {
    return new NetworkModule_ProvideWhoServiceFactory(retrofitProvider);
  }

  /**
   * Receives the builder itself, not a finished Retrofit instance; the module method turns it into
   * the API.
   */
  public static CoinGeckoApi provideWhoService(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWhoService(retrofit));
  }
}
