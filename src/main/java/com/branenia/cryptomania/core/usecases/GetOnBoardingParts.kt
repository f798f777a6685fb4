/*
 * Returns the onboarding pages without suspending, since they come from bundled resources.
 */
package com.branenia.cryptomania.core.usecases

import com.branenia.cryptomania.core.domain.OnBoardingPart
import com.branenia.cryptomania.core.repositories.OnBoardingRepository

class GetOnBoardingParts(private val repository: OnBoardingRepository) {
    operator fun invoke(): List<OnBoardingPart> = repository.getOnBoardingParts()
}
