/*
 * Last onboarding screen. Tapping the start area opens the main screen and finishes this one, so
 * pressing back does not return to it.
 */
package com.branenia.cryptomania.presentation.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.branenia.cryptomania.databinding.ActivityOnboardingFinishBinding
import com.branenia.cryptomania.presentation.main.MainActivity

class OnboardingFinishActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOnboardingFinishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutStart.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
