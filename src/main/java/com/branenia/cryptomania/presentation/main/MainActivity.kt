/*
 * Hosts the bottom-navigation shell. It builds a fragment container and a navigation bar in code
 * inside the inflated root layout, and on each menu selection it swaps in the markets, wallet or
 * home fragment. The container id is kept across recreation so that restored fragments find their
 * container again.
 */
package com.branenia.cryptomania.presentation.main

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.branenia.cryptomania.R
import com.branenia.cryptomania.application.CryptoManiaApplication
import com.branenia.cryptomania.databinding.ActivityMainBinding
import com.branenia.cryptomania.presentation.main.home.HomeFragment
import com.branenia.cryptomania.presentation.main.markets.MarketsFragment
import com.branenia.cryptomania.presentation.main.wallet.WalletFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity : AppCompatActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var navigation: BottomNavigationView
        private set
    private var containerId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as CryptoManiaApplication).component.injectMainActivity(this)
        super.onCreate(savedInstanceState)
        val root = ActivityMainBinding.inflate(layoutInflater).root
        setContentView(root)
        // The generated id is reused from the saved state. Without it, fragments restored by the
        // fragment manager would look for a container id that no longer exists in the rebuilt
        // layout.
        containerId = savedInstanceState?.getInt(CONTAINER_ID) ?: View.generateViewId()
        navigation = BottomNavigationView(this).apply { id = View.generateViewId() }
        navigation.inflateMenu(R.menu.menu_main)
        val container = FrameLayout(this).apply { id = containerId }
        // Zero height, plus top-to-parent and bottom-to-navigation constraints, makes the
        // container fill all the space above the bar.
        root.addView(container, LayoutParams(LayoutParams.MATCH_PARENT, 0).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToTop = navigation.id
        })
        root.addView(navigation, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            bottomToBottom = LayoutParams.PARENT_ID
        })
        navigation.setOnItemSelectedListener { item ->
            val screen: Fragment = when (item.itemId) {
                R.id.nav_markets -> MarketsFragment()
                R.id.nav_wallet -> WalletFragment()
                else -> HomeFragment()
            }
            // Each selection builds a new fragment instance, which replaces whatever the container
            // held.
            supportFragmentManager.beginTransaction().replace(containerId, screen).commit()
            true
        }
        // Only a fresh start selects home, and setting the selected item fires the listener above.
        // After recreation the fragment manager restores the earlier fragment itself.
        if (savedInstanceState == null) navigation.selectedItemId = R.id.nav_home
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CONTAINER_ID, containerId)
    }

    private companion object {
        const val CONTAINER_ID = "container_id"
    }
}
