// Stand-in for the Pollfish SDK callback PollfishSurveyReceivedListener.
package com.pollfish.callback

interface PollfishSurveyReceivedListener {
    fun onPollfishSurveyReceived(surveyInfo: SurveyInfo?)
}
