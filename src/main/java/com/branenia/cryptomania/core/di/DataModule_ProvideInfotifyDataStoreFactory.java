/*
 * Supplies an AppLocalDataSource to the dependency graph by passing a CryptoManiaDataStore, taken
 * from the injected provider on each get() call, through DataModule's provideInfotifyDataStore.
 * create() builds the factory around a provider, and the static method serves callers that already
 * hold a data store.
 */
package com.branenia.cryptomania.core.di;

import com.branenia.cryptomania.application.CryptoManiaDataStore;
import com.branenia.cryptomania.core.local.AppLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideInfotifyDataStoreFactory implements Factory<AppLocalDataSource> {
  private final Provider<CryptoManiaDataStore> dataStoreProvider;

  public DataModule_ProvideInfotifyDataStoreFactory(
      Provider<CryptoManiaDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AppLocalDataSource get() {
    return provideInfotifyDataStore(dataStoreProvider.get());
  }

  public static DataModule_ProvideInfotifyDataStoreFactory create(
      Provider<CryptoManiaDataStore> dataStoreProvider) {
    return new DataModule_ProvideInfotifyDataStoreFactory(dataStoreProvider);
  }

  public static AppLocalDataSource provideInfotifyDataStore(CryptoManiaDataStore dataStore) {
    // A null from the module method stops injection here with a NullPointerException rather than
    // handing null to consumers.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideInfotifyDataStore(dataStore));
  }
}
