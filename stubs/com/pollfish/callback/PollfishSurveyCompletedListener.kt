// Stand-in for the Pollfish SDK callback PollfishSurveyCompletedListener.
package com.pollfish.callback

interface PollfishSurveyCompletedListener {
    fun onPollfishSurveyCompleted(surveyInfo: SurveyInfo)
}
