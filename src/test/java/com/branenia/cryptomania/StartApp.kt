/*
 * Walks the app's start chain under Robolectric against a local CoinGeckoServer, then prints what
 * the last screen shows. The loop first builds the package's launch activity. As long as that
 * activity starts another one within 1.5 seconds, it builds the next activity from the started
 * intent. The text walk then prints every visible, non-blank TextView text of the final screen.
 */
package com.branenia.cryptomania

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import coingecko.CoinGeckoServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = CoinGeckoServer().start()
        // The property is set before the first activity is built, so every screen in the chain
        // runs with the server's URL.
        System.setProperty("coingecko.base.url", server.baseUrl)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        lateinit var activity: Activity
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            println("Screen: ${type.simpleName}")
            // waitUntil throws when no activity is started within 1500 ms, and runCatching turns
            // that into null, which ends the loop. The last activity built is therefore the one
            // whose texts are printed.
            intent = runCatching { waitUntil(1500) { shadowOf(activity).peekNextStartedActivity() != null } }
                .map { shadowOf(activity).nextStartedActivity }.getOrNull()
        }
        texts(activity.window.decorView).forEach { println("  $it") }
        server.stop()
        System.clearProperty("coingecko.base.url")
    }

    /**
     * Collects texts depth-first in child order. A hidden view drops its whole subtree, and each
     * TextView, including subclasses such as Button, adds its text only when it is not blank.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
