/*
 * Checks MainActivity's bottom navigation and the app component's view model factory, with a
 * CoinGeckoServer running for each test and its URL in the coingecko.base.url property. The
 * navigation test selects items in turn and waits until the fragment manager holds exactly one
 * fragment of the expected type with a shown view. The factory test pairs each key with its view
 * model class and expects the key to equal the class name. It also expects a new instance on every
 * create call and IllegalArgumentException for an unkeyed class.
 */
package com.branenia.cryptomania.presentation

import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import coingecko.CoinGeckoServer
import com.branenia.cryptomania.R
import com.branenia.cryptomania.application.CryptoManiaApplication
import com.branenia.cryptomania.presentation.coindetails.CoinDetailsViewModel
import com.branenia.cryptomania.presentation.coindetails.CoinDetailsViewModel_HiltModules
import com.branenia.cryptomania.presentation.main.MainActivity
import com.branenia.cryptomania.presentation.main.home.HomeFragment
import com.branenia.cryptomania.presentation.main.home.HomeViewModel
import com.branenia.cryptomania.presentation.main.home.HomeViewModel_HiltModules
import com.branenia.cryptomania.presentation.main.markets.MarketViewModel
import com.branenia.cryptomania.presentation.main.markets.MarketViewModel_HiltModules_KeyModule_ProvideFactory
import com.branenia.cryptomania.presentation.main.markets.MarketsFragment
import com.branenia.cryptomania.presentation.main.wallet.WalletFragment
import com.branenia.cryptomania.presentation.onboarding.OnboardingViewModel
import com.branenia.cryptomania.presentation.onboarding.OnboardingViewModel_HiltModules
import com.branenia.cryptomania.presentation.splash.SplashViewModel
import com.branenia.cryptomania.presentation.splash.SplashViewModel_HiltModules
import com.branenia.cryptomania.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var server: CoinGeckoServer

    @Before
    fun startServer() {
        server = CoinGeckoServer().start()
        System.setProperty("coingecko.base.url", server.baseUrl)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("coingecko.base.url")
    }

    @Test
    fun switchesBetweenHomeMarketsAndWallet() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // singleOrNull yields null while old and new fragments coexist, so the wait also requires
        // the old one to be gone. waitUntil throws after its default 5 s if that never happens.
        fun shows(type: Class<*>) = waitUntil {
            main.supportFragmentManager.fragments.singleOrNull()?.let { type.isInstance(it) && it.view?.isShown == true } == true
        }
        shows(HomeFragment::class.java)
        main.navigation.selectedItemId = R.id.nav_markets
        shows(MarketsFragment::class.java)
        main.navigation.selectedItemId = R.id.nav_wallet
        shows(WalletFragment::class.java)
        main.navigation.selectedItemId = R.id.nav_home
        shows(HomeFragment::class.java)
    }

    @Test
    fun everyViewModelComesFromItsKeyedFactory() {
        val factory = ApplicationProvider.getApplicationContext<CryptoManiaApplication>().component.viewModelFactory
        val keys = mapOf(
            SplashViewModel_HiltModules.KeyModule.provide() to SplashViewModel::class.java,
            OnboardingViewModel_HiltModules.KeyModule.provide() to OnboardingViewModel::class.java,
            HomeViewModel_HiltModules.KeyModule.provide() to HomeViewModel::class.java,
            MarketViewModel_HiltModules_KeyModule_ProvideFactory.create().get() to MarketViewModel::class.java,
            CoinDetailsViewModel_HiltModules.KeyModule.provide() to CoinDetailsViewModel::class.java
        )
        keys.forEach { (key, type) ->
            assertEquals(type.name, key)
            val first = factory.create(type)
            assertTrue(type.isInstance(first))
            // The factory must build a new instance on each create call instead of handing back a
            // cached one.
            assertNotSame(first, factory.create(type))
        }
        // A local ViewModel subclass has no keyed entry, so create must throw
        // IllegalArgumentException for it.
        class Unknown : ViewModel()
        assertThrows(IllegalArgumentException::class.java) { factory.create(Unknown::class.java) }
    }
}
