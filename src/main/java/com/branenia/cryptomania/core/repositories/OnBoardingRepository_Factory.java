/*
 * Supplies OnBoardingRepository objects to Dagger, each wrapping the AppLocalDataSourceImpl
 * returned by the single stored provider at the moment get is called. newInstance does the actual
 * construction.
 */
package com.branenia.cryptomania.core.repositories;

import com.branenia.cryptomania.core.local.AppLocalDataSourceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingRepository_Factory implements Factory<OnBoardingRepository> {
  private final Provider<AppLocalDataSourceImpl> localDataSourceProvider;

  public OnBoardingRepository_Factory(Provider<AppLocalDataSourceImpl> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public OnBoardingRepository get() {
    // Unlike the network repositories, this one depends only on the local data source and has no
    // mapper.
    return newInstance(localDataSourceProvider.get());
  }

  public static OnBoardingRepository_Factory create(
      Provider<AppLocalDataSourceImpl> localDataSourceProvider) {
    return new OnBoardingRepository_Factory(localDataSourceProvider);
  }

  public static OnBoardingRepository newInstance(AppLocalDataSourceImpl localDataSource) {
    return new OnBoardingRepository(localDataSource);
  }
}
