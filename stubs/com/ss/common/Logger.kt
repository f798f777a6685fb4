// Stand-in for the host ad framework's logger: debug lines go to android.util.Log.
package com.ss.common

import android.util.Log

object Logger {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
