/*
 * Declares the method a Hilt component uses to inject MarketsFragment.
 */
package com.branenia.cryptomania.presentation.main.markets;

public interface MarketsFragment_GeneratedInjector {
  void injectMarketsFragment(MarketsFragment marketsFragment);
}
