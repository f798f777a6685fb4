/*
 * Builds MarketViewModel objects from two use cases, GetCoins and GetExchanges, each kept behind a
 * Provider. create stores both providers, and get resolves them when called and passes the results
 * to newInstance.
 */
package com.branenia.cryptomania.presentation.main.markets;

import com.branenia.cryptomania.core.usecases.GetCoins;
import com.branenia.cryptomania.core.usecases.GetExchanges;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketViewModel_Factory implements Factory<MarketViewModel> {
  private final Provider<GetCoins> getCoinsProvider;

  private final Provider<GetExchanges> getExchangesProvider;

  public MarketViewModel_Factory(Provider<GetCoins> getCoinsProvider,
      Provider<GetExchanges> getExchangesProvider) {
    this.getCoinsProvider = getCoinsProvider;
    this.getExchangesProvider = getExchangesProvider;
  }

  @Override
  public MarketViewModel get() {
    // Coins are resolved before exchanges, following Java's left-to-right argument order, and the
    // constructor takes them in that order too.
    return newInstance(getCoinsProvider.get(), getExchangesProvider.get());
  }

  public static MarketViewModel_Factory create(Provider<GetCoins> getCoinsProvider,
      Provider<GetExchanges> getExchangesProvider) {
    return new MarketViewModel_Factory(getCoinsProvider, getExchangesProvider);
  }

  public static MarketViewModel newInstance(GetCoins getCoins, GetExchanges getExchanges) {
    return new MarketViewModel(getCoins, getExchanges);
  }
}
