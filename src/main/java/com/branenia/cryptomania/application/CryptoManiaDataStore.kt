/*
 * Stores the onboarding-completed flag in a Preferences DataStore and exposes the application
 * context for resource lookups. Instances share one DataStore per file through the companion's
 * map, so several CryptoManiaDataStore objects still use one file.
 */
package com.branenia.cryptomania.application

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import java.io.IOException

class CryptoManiaDataStore(context: Context) {
    /**
     * applicationContext can be null for some contexts, in which case the given context is kept.
     */
    val context: Context = context.applicationContext ?: context
    private val store = storeFor(this.context)

    /**
     * An IOException while reading yields empty preferences, and a missing key yields false, so a
     * new or unreadable file reads as not completed; other exceptions propagate.
     */
    suspend fun isOnboardingCompleted(): Boolean =
        store.data.catch { if (it is IOException) emit(emptyPreferences()) else throw it }
            .first()[ONBOARDING_COMPLETED] ?: false

    suspend fun setOnboardingCompleted(completed: Boolean) {
        store.edit { it[ONBOARDING_COMPLETED] = completed }
    }

    private companion object {
        val ONBOARDING_COMPLETED = booleanPreferencesKey("onboarding_completed")
        val stores = HashMap<String, DataStore<Preferences>>()

        /**
         * DataStore allows only one active instance per file in a process, so the instance is
         * cached by absolute path and created under a lock.
         */
        fun storeFor(context: Context): DataStore<Preferences> {
            val file = context.preferencesDataStoreFile("cryptomania")
            return synchronized(stores) {
                stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
            }
        }
    }
}
