/*
 * Checks under Robolectric that the wallet fragment returned by showScreen for nav_wallet shows
 * its onboarding animation and a visible login button with non-blank text.
 */
package com.branenia.cryptomania.presentation.main

import com.branenia.cryptomania.R
import com.branenia.cryptomania.databinding.FragmentWalletBinding
import com.branenia.cryptomania.presentation.main.wallet.WalletFragment
import com.branenia.cryptomania.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletFragmentTest : ScreenTest() {
    @Test
    fun showsItsAnimationAndLoginButton() {
        val b = FragmentWalletBinding.bind(showScreen<WalletFragment>(R.id.nav_wallet).requireView())
        // The visibility check runs only after waitUntil sees a non-null animation composition.
        waitUntil { b.imageOnboarding.composition != null }
        assertTrue(b.imageOnboarding.isShown && b.btnLogin.isShown && b.btnLogin.text.isNotBlank())
    }
}
