/*
 * Registers MarketViewModel with Hilt via two Dagger modules: one binds the instance into a
 * ViewModel map keyed by its class name, and the other contributes that name to a set.
 */
package com.branenia.cryptomania.presentation.main.markets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MarketViewModel_HiltModules {
  private MarketViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.branenia.cryptomania.presentation.main.markets.MarketViewModel")
    public abstract ViewModel binds(MarketViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds above, character for character.
      return "com.branenia.cryptomania.presentation.main.markets.MarketViewModel";
    }
  }
}
