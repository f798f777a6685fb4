/*
 * Creates SplashViewModel instances for Dagger. Each get() call asks the held provider for an
 * IsOnboardingCompleted and passes it to newInstance.
 */
package com.branenia.cryptomania.presentation.splash;

import com.branenia.cryptomania.core.usecases.IsOnboardingCompleted;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * The provider is kept instead of a resolved value, so every get() asks it again.
   */
  private final Provider<IsOnboardingCompleted> isOnboardingCompletedProvider;

  public SplashViewModel_Factory(
      Provider<IsOnboardingCompleted> isOnboardingCompletedProvider) {
    this.isOnboardingCompletedProvider = isOnboardingCompletedProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(isOnboardingCompletedProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<IsOnboardingCompleted> isOnboardingCompletedProvider) {
    return new SplashViewModel_Factory(isOnboardingCompletedProvider);
  }

  /**
   * Builds the view model directly from an IsOnboardingCompleted that the caller already holds,
   * with no provider involved.
   */
  public static SplashViewModel newInstance(IsOnboardingCompleted isOnboardingCompleted) {
    return new SplashViewModel(isOnboardingCompleted);
  }
}
