/*
 * Wallet tab, which inflates a fixed layout with no view model, data or listeners.
 */
package com.branenia.cryptomania.presentation.main.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.branenia.cryptomania.databinding.FragmentWalletBinding

class WalletFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentWalletBinding.inflate(inflater, container, false).root
}
