/*
 * Registers SplashViewModel with Hilt. BindsModule puts it into a ViewModel map, and KeyModule
 * adds the same class name to a set of strings.
 */
package com.branenia.cryptomania.presentation.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string that KeyModule provides, so that both entries name one class.
     */
    @Binds
    @IntoMap
    @StringKey("com.branenia.cryptomania.presentation.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.branenia.cryptomania.presentation.splash.SplashViewModel";
    }
  }
}
