// Stand-in for the host's build helpers: this is a release build, so ads load.
package com.ss.berris.impl

object Methods {
    fun isTestVersion(): Boolean = false
}
