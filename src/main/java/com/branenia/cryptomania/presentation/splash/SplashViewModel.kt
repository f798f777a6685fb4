/*
 * Reads the onboarding-completed flag once, when the view model is created, and publishes it.
 */
package com.branenia.cryptomania.presentation.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branenia.cryptomania.core.usecases.IsOnboardingCompleted
import kotlinx.coroutines.launch

class SplashViewModel(private val isOnboardingCompleted: IsOnboardingCompleted) : ViewModel() {
    /**
     * Has no initial value, so observers get nothing until the check returns.
     */
    private val _onboardingCompleted = MutableLiveData<Boolean>()
    val onboardingCompleted: LiveData<Boolean> = _onboardingCompleted

    init {
        viewModelScope.launch { _onboardingCompleted.value = isOnboardingCompleted() }
    }
}
