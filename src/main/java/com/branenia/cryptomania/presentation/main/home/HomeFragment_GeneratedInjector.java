/*
 * Declares the method a Hilt component uses to inject HomeFragment.
 */
package com.branenia.cryptomania.presentation.main.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
