// Stand-in for the host's analytics service: records each event in the log.
package com.ss.berris.analystics

import android.content.Context
import com.ss.common.Logger

object Analystics {
    fun report(context: Context?, event: String, value: String) {
        Logger.d("Analystics", "$event: $value")
    }
}
