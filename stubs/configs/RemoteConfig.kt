// Stand-in for the host's remote-config service: the agents' keys with defaults, values set locally in memory.
package configs

class RemoteConfig {
    fun getBoolean(key: String): Boolean = (values[key] ?: defaults[key]) as? Boolean ?: false

    fun getInt(key: String): Int = (values[key] ?: defaults[key]) as? Int ?: 0

    companion object {
        const val INTERSTITIAL_MANUAL_TIMEOUT = "interstitial_manual_timeout"
        const val INTERSTITIAL_TIMEOUT_MS = "interstitial_timeout_ms"
        const val USE_LARGE_NATIVE_BANNER = "use_large_native_banner"
        const val CAMPAIGN_BANNER = "campaign_banner"
        const val CAMPAIGN_BANNER_HIGH_ECPM = "campaign_banner_h_cpm"

        private val defaults = mapOf<String, Any>(
            INTERSTITIAL_MANUAL_TIMEOUT to true,
            INTERSTITIAL_TIMEOUT_MS to 5000,
            USE_LARGE_NATIVE_BANNER to false
        )
        private val values = mutableMapOf<String, Any>()

        fun set(key: String, value: Any) {
            values[key] = value
        }
    }
}
