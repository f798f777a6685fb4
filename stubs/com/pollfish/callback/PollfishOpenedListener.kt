// Stand-in for the Pollfish SDK callback PollfishOpenedListener.
package com.pollfish.callback

interface PollfishOpenedListener {
    fun onPollfishOpened()
}
