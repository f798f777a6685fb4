// Stand-in for the Pollfish SDK: a blank api key gets no survey, otherwise one is received; show opens and completes it.
package com.pollfish

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.pollfish.builder.Params
import com.pollfish.callback.SurveyInfo

object Pollfish {
    private var params: Params? = null
    private var survey: SurveyInfo? = null

    fun initWith(activity: Activity, params: Params) {
        this.params = params
        survey = null
        // This stub hands out one survey with a fixed CPA of 50, unlike the SDK, which fetches
        // real surveys.
        post {
            if (params.apiKey.isBlank()) params.notAvailableListener?.onPollfishSurveyNotAvailable()
            else SurveyInfo(surveyCPA = 50).let { survey = it; params.receivedListener?.onPollfishSurveyReceived(it) }
        }
    }

    fun show() {
        val p = params ?: return
        val s = survey ?: return
        survey = null
        post { p.openedListener?.onPollfishOpened() }
        post { p.completedListener?.onPollfishSurveyCompleted(s) }
    }

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
