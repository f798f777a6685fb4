/*
 * Builds OnboardingViewModel objects from two use cases, SetOnboardingCompleted and
 * GetOnBoardingParts, each held behind a Provider. create only stores the providers, and nothing
 * is resolved until get, which asks both for instances and forwards them to newInstance.
 */
package com.branenia.cryptomania.presentation.onboarding;

import com.branenia.cryptomania.core.usecases.GetOnBoardingParts;
import com.branenia.cryptomania.core.usecases.SetOnboardingCompleted;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<SetOnboardingCompleted> setOnboardingCompletedProvider;

  private final Provider<GetOnBoardingParts> getOnBoardingPartsProvider;

  public OnboardingViewModel_Factory(
      Provider<SetOnboardingCompleted> setOnboardingCompletedProvider,
      Provider<GetOnBoardingParts> getOnBoardingPartsProvider) {
    this.setOnboardingCompletedProvider = setOnboardingCompletedProvider;
    this.getOnBoardingPartsProvider = getOnBoardingPartsProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Arguments are resolved left to right, so SetOnboardingCompleted is obtained before
    // GetOnBoardingParts, matching the constructor's parameter order.
    return newInstance(setOnboardingCompletedProvider.get(), getOnBoardingPartsProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<SetOnboardingCompleted> setOnboardingCompletedProvider,
      Provider<GetOnBoardingParts> getOnBoardingPartsProvider) {
    return new OnboardingViewModel_Factory(setOnboardingCompletedProvider, getOnBoardingPartsProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold both use cases can build the view
   * model directly.
   */
  public static OnboardingViewModel newInstance(SetOnboardingCompleted setOnboardingCompleted,
      GetOnBoardingParts getOnBoardingParts) {
    return new OnboardingViewModel(setOnboardingCompleted, getOnBoardingParts);
  }
}
