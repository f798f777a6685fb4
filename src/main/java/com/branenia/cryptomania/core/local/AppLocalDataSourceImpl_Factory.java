/*
 * Creates an AppLocalDataSourceImpl straight from its constructor, feeding it the
 * CryptoManiaDataStore pulled from the provider.
 */
package com.branenia.cryptomania.core.local;

import com.branenia.cryptomania.application.CryptoManiaDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLocalDataSourceImpl_Factory implements Factory<AppLocalDataSourceImpl> {
  private final Provider<CryptoManiaDataStore> dataStoreProvider;

  public AppLocalDataSourceImpl_Factory(Provider<CryptoManiaDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AppLocalDataSourceImpl get() {
    // Because newInstance always calls new, every get() returns a distinct AppLocalDataSourceImpl,
    // even when the data store it wraps is shared.
    return newInstance(dataStoreProvider.get());
  }

  public static AppLocalDataSourceImpl_Factory create(
      Provider<CryptoManiaDataStore> dataStoreProvider) {
    return new AppLocalDataSourceImpl_Factory(dataStoreProvider);
  }

  public static AppLocalDataSourceImpl newInstance(CryptoManiaDataStore dataStore) {
    return new AppLocalDataSourceImpl(dataStore);
  }
}
