/*
 * Marks onboarding completed; the repository always writes true, so repeated calls write the same
 * value.
 */
package com.branenia.cryptomania.core.usecases

import com.branenia.cryptomania.core.repositories.OnBoardingRepository

class SetOnboardingCompleted(private val repository: OnBoardingRepository) {
    suspend operator fun invoke(): Unit = repository.setOnboardingCompleted()
}
