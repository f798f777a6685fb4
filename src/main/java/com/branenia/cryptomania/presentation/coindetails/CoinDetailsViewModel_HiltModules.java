/*
 * Registers CoinDetailsViewModel with Hilt's view model support through two Dagger modules: one
 * binds the class into a ViewModel map, and the other adds its name to a set of keys.
 */
package com.branenia.cryptomania.presentation.coindetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoinDetailsViewModel_HiltModules {
  private CoinDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class's fully qualified name and matches the string KeyModule returns, so
     * keep the two identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.branenia.cryptomania.presentation.coindetails.CoinDetailsViewModel")
    public abstract ViewModel binds(CoinDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.branenia.cryptomania.presentation.coindetails.CoinDetailsViewModel";
    }
  }
}
