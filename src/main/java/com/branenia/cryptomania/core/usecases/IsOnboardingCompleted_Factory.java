/*
 * Supplies IsOnboardingCompleted instances to Dagger, each built by newInstance from the
 * OnBoardingRepository the stored provider returns.
 */
package com.branenia.cryptomania.core.usecases;

import com.branenia.cryptomania.core.repositories.OnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsOnboardingCompleted_Factory implements Factory<IsOnboardingCompleted> {
  private final Provider<OnBoardingRepository> repositoryProvider;

  // Only stores the provider, so no repository is obtained until get is called and building the
  // factory does not create an OnBoardingRepository.
  public IsOnboardingCompleted_Factory(Provider<OnBoardingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsOnboardingCompleted get() {
    return newInstance(repositoryProvider.get());
  }

  public static IsOnboardingCompleted_Factory create(
      Provider<OnBoardingRepository> repositoryProvider) {
    return new IsOnboardingCompleted_Factory(repositoryProvider);
  }

  public static IsOnboardingCompleted newInstance(OnBoardingRepository repository) {
    return new IsOnboardingCompleted(repository);
  }
}
