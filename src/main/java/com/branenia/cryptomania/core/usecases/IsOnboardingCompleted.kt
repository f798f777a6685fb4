/*
 * Reads whether onboarding was completed; false when never set or unreadable.
 */
package com.branenia.cryptomania.core.usecases

import com.branenia.cryptomania.core.repositories.OnBoardingRepository

class IsOnboardingCompleted(private val repository: OnBoardingRepository) {
    suspend operator fun invoke(): Boolean = repository.isOnboardingCompleted()
}
