/*
 * Polls a condition for tests, draining the Robolectric main looper before each check so posted
 * work runs, sleeping 10 ms between tries and throwing AssertionError once timeoutMs has passed.
 */
package com.branenia.cryptomania

import android.os.Looper
import org.robolectric.Shadows.shadowOf

fun waitUntil(timeoutMs: Long = 5000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
        Thread.sleep(10)
    }
}
