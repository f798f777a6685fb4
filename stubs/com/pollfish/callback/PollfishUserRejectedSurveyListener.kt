// Stand-in for the Pollfish SDK callback PollfishUserRejectedSurveyListener.
package com.pollfish.callback

interface PollfishUserRejectedSurveyListener {
    fun onUserRejectedSurvey()
}
