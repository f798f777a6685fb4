/*
 * Local data contract: pages are read synchronously, the completion flag through suspending calls.
 */
package com.branenia.cryptomania.core.local

import com.branenia.cryptomania.core.domain.OnBoardingPart

interface AppLocalDataSource {
    fun getOnBoardingParts(): List<OnBoardingPart>
    suspend fun isOnboardingCompleted(): Boolean
    suspend fun setOnboardingCompleted(completed: Boolean)
}
