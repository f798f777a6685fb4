/*
 * Builds HomeViewModel objects from a GetCoins use case held behind a Provider; create stores the
 * provider, and each get resolves it at call time and passes the result to newInstance.
 */
package com.branenia.cryptomania.presentation.main.home;

import com.branenia.cryptomania.core.usecases.GetCoins;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<GetCoins> getCoinsProvider;

  public HomeViewModel_Factory(Provider<GetCoins> getCoinsProvider) {
    this.getCoinsProvider = getCoinsProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(getCoinsProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<GetCoins> getCoinsProvider) {
    return new HomeViewModel_Factory(getCoinsProvider);
  }

  public static HomeViewModel newInstance(GetCoins getCoins) {
    return new HomeViewModel(getCoins);
  }
}
