/*
 * Registers OnboardingViewModel with Hilt through two Dagger modules: BindsModule maps the class
 * name to the view model in a ViewModel map, and KeyModule adds the name to a string set.
 */
package com.branenia.cryptomania.presentation.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body, because Dagger supplies the binding. The key must equal KeyModule's
     * string.
     */
    @Binds
    @IntoMap
    @StringKey("com.branenia.cryptomania.presentation.onboarding.OnboardingViewModel")
    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.branenia.cryptomania.presentation.onboarding.OnboardingViewModel";
    }
  }
}
