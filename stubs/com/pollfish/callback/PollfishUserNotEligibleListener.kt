// Stand-in for the Pollfish SDK callback PollfishUserNotEligibleListener.
package com.pollfish.callback

interface PollfishUserNotEligibleListener {
    fun onUserNotEligible()
}
