// Stand-in for the Pollfish SDK's init parameters and their builder.
package com.pollfish.builder

import com.pollfish.callback.PollfishOpenedListener
import com.pollfish.callback.PollfishSurveyCompletedListener
import com.pollfish.callback.PollfishSurveyNotAvailableListener
import com.pollfish.callback.PollfishSurveyReceivedListener
import com.pollfish.callback.PollfishUserNotEligibleListener
import com.pollfish.callback.PollfishUserRejectedSurveyListener

class Params private constructor(val apiKey: String) {
    /**
     * Only stored in this stub; in the Pollfish SDK, false runs developer mode with test surveys.
     */
    var releaseMode = false; private set
    /**
     * Only stored; in the Pollfish SDK, true hides the survey indicator until the app calls show.
     */
    var rewardMode = false; private set
    var completedListener: PollfishSurveyCompletedListener? = null; private set
    var receivedListener: PollfishSurveyReceivedListener? = null; private set
    var notAvailableListener: PollfishSurveyNotAvailableListener? = null; private set
    var notEligibleListener: PollfishUserNotEligibleListener? = null; private set
    var rejectedListener: PollfishUserRejectedSurveyListener? = null; private set
    var openedListener: PollfishOpenedListener? = null; private set

    class Builder(apiKey: String) {
        private val p = Params(apiKey)
        fun releaseMode(on: Boolean) = apply { p.releaseMode = on }
        fun rewardMode(on: Boolean) = apply { p.rewardMode = on }
        fun pollfishSurveyCompletedListener(l: PollfishSurveyCompletedListener) = apply { p.completedListener = l }
        fun pollfishSurveyReceivedListener(l: PollfishSurveyReceivedListener) = apply { p.receivedListener = l }
        fun pollfishSurveyNotAvailableListener(l: PollfishSurveyNotAvailableListener) = apply { p.notAvailableListener = l }
        fun pollfishUserNotEligibleListener(l: PollfishUserNotEligibleListener) = apply { p.notEligibleListener = l }
        fun pollfishUserRejectedSurveyListener(l: PollfishUserRejectedSurveyListener) = apply { p.rejectedListener = l }
        fun pollfishOpenedListener(l: PollfishOpenedListener) = apply { p.openedListener = l }
        fun build() = p
    }
}
