/*
 * Declares the method a Hilt component uses to inject OnboardingActivity.
 */
package com.branenia.cryptomania.presentation.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
