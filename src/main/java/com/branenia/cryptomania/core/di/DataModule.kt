/*
 * Wraps a given CryptoManiaDataStore in a new AppLocalDataSourceImpl, returned as the
 * AppLocalDataSource interface; each call builds a new wrapper.
 */
package com.branenia.cryptomania.core.di

import com.branenia.cryptomania.application.CryptoManiaDataStore
import com.branenia.cryptomania.core.local.AppLocalDataSource
import com.branenia.cryptomania.core.local.AppLocalDataSourceImpl

object DataModule {
    fun provideInfotifyDataStore(dataStore: CryptoManiaDataStore): AppLocalDataSource = AppLocalDataSourceImpl(dataStore)
}
