/*
 * Creates SetOnboardingCompleted objects for Dagger, passing each one the OnBoardingRepository
 * that the stored provider returns when get runs.
 */
package com.branenia.cryptomania.core.usecases;

import com.branenia.cryptomania.core.repositories.OnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetOnboardingCompleted_Factory implements Factory<SetOnboardingCompleted> {
  private final Provider<OnBoardingRepository> repositoryProvider;

  public SetOnboardingCompleted_Factory(Provider<OnBoardingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetOnboardingCompleted get() {
    return newInstance(repositoryProvider.get());
  }

  // The static create wraps a provider in a new factory, while newInstance bypasses providers
  // entirely for callers that already hold a repository.
  public static SetOnboardingCompleted_Factory create(
      Provider<OnBoardingRepository> repositoryProvider) {
    return new SetOnboardingCompleted_Factory(repositoryProvider);
  }

  public static SetOnboardingCompleted newInstance(OnBoardingRepository repository) {
    return new SetOnboardingCompleted(repository);
  }
}
