/*
 * Gives the onboarding screens their pages and the completion flag from the local data source.
 * Setting always stores true; nothing here clears it.
 */
package com.branenia.cryptomania.core.repositories

import com.branenia.cryptomania.core.domain.OnBoardingPart
import com.branenia.cryptomania.core.local.AppLocalDataSourceImpl

class OnBoardingRepository(private val localDataSource: AppLocalDataSourceImpl) {
    fun getOnBoardingParts(): List<OnBoardingPart> = localDataSource.getOnBoardingParts()

    suspend fun isOnboardingCompleted(): Boolean = localDataSource.isOnboardingCompleted()

    suspend fun setOnboardingCompleted(): Unit = localDataSource.setOnboardingCompleted(true)
}
