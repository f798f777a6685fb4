/*
 * Registers HomeViewModel with Hilt through two Dagger modules: BindsModule puts it into a
 * ViewModel map keyed by class name, and KeyModule adds the same name to a string set.
 */
package com.branenia.cryptomania.presentation.main.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must stay equal to KeyModule's return value.
     */
    @Binds
    @IntoMap
    @StringKey("com.branenia.cryptomania.presentation.main.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.branenia.cryptomania.presentation.main.home.HomeViewModel";
    }
  }
}
