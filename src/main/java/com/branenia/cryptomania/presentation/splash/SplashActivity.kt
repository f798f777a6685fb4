/*
 * Launch router. It waits for SplashViewModel to report whether onboarding is done, then opens the
 * main screen or onboarding and finishes itself.
 */
package com.branenia.cryptomania.presentation.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.branenia.cryptomania.application.CryptoManiaApplication
import com.branenia.cryptomania.databinding.ActivitySplashBinding
import com.branenia.cryptomania.presentation.main.MainActivity
import com.branenia.cryptomania.presentation.onboarding.OnboardingActivity

class SplashActivity : AppCompatActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as CryptoManiaApplication).component.injectSplashActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        val viewModel = ViewModelProvider(this, viewModelFactory)[SplashViewModel::class.java]
        // The observer fires only once a value is set, so the splash layout stays up until the
        // check ends. The view model survives recreation, so a rotation does not run the check
        // again.
        viewModel.onboardingCompleted.observe(this) { completed ->
            val next = if (completed) MainActivity::class.java else OnboardingActivity::class.java
            startActivity(Intent(this, next))
            // Finishing keeps the splash screen out of the back stack.
            finish()
        }
    }
}
