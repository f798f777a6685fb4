/*
 * Checks the onboarding use cases, wired from their factories over a repository backed by
 * CryptoManiaDataStore. One test shows the completed flag is false at first and true after setting
 * it, even though every call builds a fresh repository and data store. The other test compares the
 * onboarding parts with the string resources.
 */
package com.branenia.cryptomania.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.branenia.cryptomania.R
import com.branenia.cryptomania.application.CryptoManiaDataStore
import com.branenia.cryptomania.core.local.AppLocalDataSourceImpl_Factory
import com.branenia.cryptomania.core.repositories.OnBoardingRepository_Factory
import com.branenia.cryptomania.core.usecases.GetOnBoardingParts_Factory
import com.branenia.cryptomania.core.usecases.IsOnboardingCompleted_Factory
import com.branenia.cryptomania.core.usecases.SetOnboardingCompleted_Factory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnBoardingUseCasesTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * Each call builds a new data source over a new CryptoManiaDataStore, so a value read later
     * can only come from what was stored, not from an object kept in memory.
     */
    private fun repository() = OnBoardingRepository_Factory.create(
        AppLocalDataSourceImpl_Factory.create(Provider { CryptoManiaDataStore(context) })
    )

    @Test
    fun onboardingFlagSurvivesANewDataStore() = runBlocking {
        // Assumes no flag is stored when the test starts.
        assertFalse(IsOnboardingCompleted_Factory.create(repository()).get()())
        SetOnboardingCompleted_Factory.create(repository()).get()()
        assertTrue(IsOnboardingCompleted_Factory.create(repository()).get()())
    }

    @Test
    fun partsComeFromTheResources() {
        val parts = GetOnBoardingParts_Factory.create(repository()).get()()
        val titles = context.resources.getStringArray(R.array.onboarding_titles).toList()
        // Expects exactly three parts with titles in onboarding_titles order, each with a
        // non-blank description and the placeholder animation.
        assertEquals(3, parts.size)
        assertEquals(titles, parts.map { it.title })
        assertTrue(parts.all { it.description.isNotBlank() && it.animation == R.raw.placeholder_animation })
    }
}
