/*
 * Creates GetOnBoardingParts objects for Dagger around an OnBoardingRepository obtained from the
 * provider passed in at construction or through create.
 */
package com.branenia.cryptomania.core.usecases;

import com.branenia.cryptomania.core.repositories.OnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOnBoardingParts_Factory implements Factory<GetOnBoardingParts> {
  private final Provider<OnBoardingRepository> repositoryProvider;

  public GetOnBoardingParts_Factory(Provider<OnBoardingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOnBoardingParts get() {
    // Every call reads the provider again and builds a new use case, and the factory itself holds
    // no other state.
    return newInstance(repositoryProvider.get());
  }

  public static GetOnBoardingParts_Factory create(
      Provider<OnBoardingRepository> repositoryProvider) {
    return new GetOnBoardingParts_Factory(repositoryProvider);
  }

  public static GetOnBoardingParts newInstance(OnBoardingRepository repository) {
    return new GetOnBoardingParts(repository);
  }
}
