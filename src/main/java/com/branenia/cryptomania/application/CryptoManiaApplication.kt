/*
 * Creates the AppComponent when the process starts; screens read component, which throws if
 * accessed before onCreate.
 */
package com.branenia.cryptomania.application

import android.app.Application

class CryptoManiaApplication : Application() {
    lateinit var component: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        component = AppComponent(this)
    }
}
