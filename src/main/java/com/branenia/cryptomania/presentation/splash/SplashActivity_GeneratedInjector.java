/*
 * Declares the method through which Hilt injects dependencies into SplashActivity.
 */
package com.branenia.cryptomania.presentation.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
