/*
 * Declares the method a Hilt component uses to inject CoinDetailsActivity.
 */
package com.branenia.cryptomania.presentation.coindetails;

public interface CoinDetailsActivity_GeneratedInjector {
  void injectCoinDetailsActivity(CoinDetailsActivity coinDetailsActivity);
}
