// Stand-in for the Pollfish SDK callback PollfishSurveyNotAvailableListener.
package com.pollfish.callback

interface PollfishSurveyNotAvailableListener {
    fun onPollfishSurveyNotAvailable()
}
