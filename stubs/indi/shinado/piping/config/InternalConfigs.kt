// Stand-in for the host's on-device ad counters (per-id displayed counts, loaded/failed), in SharedPreferences.
package indi.shinado.piping.config

import android.content.Context

class InternalConfigs(context: Context) {
    private val prefs = context.getSharedPreferences("internal_configs", Context.MODE_PRIVATE)

    fun getDisplayedTime(id: String): Int = prefs.getInt("displayed_$id", 0)

    fun addDisplayedTime(id: String) = add("displayed_$id")

    fun updateAdLoaded() = add("ad_loaded")

    fun updateAdFailed() = add("ad_failed")

    private fun add(key: String) {
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply()
    }
}
