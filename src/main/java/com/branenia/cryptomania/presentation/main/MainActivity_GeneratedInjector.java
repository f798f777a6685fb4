/*
 * Declares the method a Hilt component uses to inject MainActivity.
 */
package com.branenia.cryptomania.presentation.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
