/*
 * Holds the onboarding parts, read once when the view model is built, and records when onboarding
 * is completed.
 */
package com.branenia.cryptomania.presentation.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branenia.cryptomania.core.domain.OnBoardingPart
import com.branenia.cryptomania.core.usecases.GetOnBoardingParts
import com.branenia.cryptomania.core.usecases.SetOnboardingCompleted
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val setOnboardingCompleted: SetOnboardingCompleted,
    getOnBoardingParts: GetOnBoardingParts
) : ViewModel() {
    val parts: List<OnBoardingPart> = getOnBoardingParts()

    /**
     * Starts as false, so observers see false until complete has finished.
     */
    private val _completed = MutableLiveData(false)
    val completed: LiveData<Boolean> = _completed

    fun complete() {
        viewModelScope.launch {
            // completed turns true only after the completion has been stored, so the screen moves
            // on only once it is saved.
            setOnboardingCompleted()
            _completed.value = true
        }
    }
}
