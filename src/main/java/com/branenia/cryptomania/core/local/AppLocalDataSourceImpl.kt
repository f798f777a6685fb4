/*
 * Reads onboarding pages from string array resources and forwards the completion flag to
 * CryptoManiaDataStore.
 */
package com.branenia.cryptomania.core.local

import com.branenia.cryptomania.R
import com.branenia.cryptomania.application.CryptoManiaDataStore
import com.branenia.cryptomania.core.domain.OnBoardingPart

class AppLocalDataSourceImpl(private val dataStore: CryptoManiaDataStore) : AppLocalDataSource {
    override fun getOnBoardingParts(): List<OnBoardingPart> {
        val res = dataStore.context.resources
        val titles = res.getStringArray(R.array.onboarding_titles)
        val descriptions = res.getStringArray(R.array.onboarding_descriptions)
        // zip pairs entries by index and stops at the shorter array, so 3 titles and 2
        // descriptions give 2 pages. Every page gets the same placeholder animation.
        return titles.zip(descriptions) { title, description ->
            OnBoardingPart(title, description, R.raw.placeholder_animation)
        }
    }

    override suspend fun isOnboardingCompleted(): Boolean = dataStore.isOnboardingCompleted()

    override suspend fun setOnboardingCompleted(completed: Boolean) = dataStore.setOnboardingCompleted(completed)
}
