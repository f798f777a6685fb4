/*
 * Wraps Pollfish surveys as a rewarded ad. load builds Params with callbacks, initialises Pollfish
 * on the context (which must be an Activity) and starts a timeout. The shared hasEnded flag lets
 * only the first of received, not-available, not-eligible or timeout deliver a load result. show
 * presents a dialog whose start button hands over to Pollfish.show. A completed survey then
 * reports a reward of 10 followed by a close. show uses the context stored by load, so load must
 * come first.
 */
package galvinex.com.news.ads.pollfish

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.View
import com.pollfish.Pollfish
import com.pollfish.builder.Params
import com.pollfish.callback.PollfishOpenedListener
import com.pollfish.callback.PollfishSurveyCompletedListener
import com.pollfish.callback.PollfishSurveyNotAvailableListener
import com.pollfish.callback.PollfishSurveyReceivedListener
import com.pollfish.callback.PollfishUserNotEligibleListener
import com.pollfish.callback.PollfishUserRejectedSurveyListener
import com.pollfish.callback.SurveyInfo
import com.ss.berris.analystics.Analystics
import com.ss.berris.impl.Methods
import com.ss.common.Logger
import com.ss.common.ads.AbsRewardedAd
import com.ss.common.ads.RewardedAdListener
import galvinex.com.ads.common.R

class PollfishRewardedAd : AbsRewardedAd {

    /**
     * Seconds; multiplied by 1000 when the timeout is posted.
     */
    private val TIMEOUT = 6
    /**
     * Handler() with no argument binds to the Looper of the thread that builds this object, and
     * the timeout runs on that thread.
     */
    private val handler = Handler()

    private lateinit var context: Context
    /**
     * Set once a load outcome is delivered, or on destroy. Only the first loaded or failed
     * callback fires until the next load resets it.
     */
    private var hasEnded = false
    
    private fun report(context: Context, msg: String) {
        Analystics.report(context, "Pollfish", msg)
    }

    override fun load(context: Context, id: String, listener: RewardedAdListener?) {
        this.context = context
        // Reset so a second load on the same instance can report again, and drop the previous
        // load's pending timeout.
        this.hasEnded = false
        handler.removeCallbacksAndMessages(null)
        Logger.d("PollfishReward", "initing...$id")
        report(context, "load")
        val params: Params = Params.Builder(id)
            .releaseMode(!Methods.isTestVersion())
            .rewardMode(true)
            .pollfishSurveyCompletedListener(object : PollfishSurveyCompletedListener {
                override fun onPollfishSurveyCompleted(surveyInfo: SurveyInfo) {
                    report(context, "complete")
                    report(context, "CPA" + surveyInfo.surveyCPA)
                    Logger.d("PollfishReward", "onPollfishSurveyCompleted: " + surveyInfo.surveyCPA)
                    // Completion is not gated by hasEnded, and the reward is fixed at 10 whatever
                    // the survey's CPA.
                    listener?.onRewarded(10)
                    listener?.onRewardedVideoAdClosed()
                }
            })
            .pollfishSurveyReceivedListener(object : PollfishSurveyReceivedListener {
                override fun onPollfishSurveyReceived(surveyInfo: SurveyInfo?) {
                    report(context, "received")
                    Logger.d("PollfishReward", "onPollfishSurveyReceived: " + surveyInfo?.surveyCPA)
                    if (!hasEnded) {
                        hasEnded = true
                        listener?.onRewardedVideoAdLoaded()
                    }
                }
            })
            .pollfishSurveyNotAvailableListener(object : PollfishSurveyNotAvailableListener {
                override fun onPollfishSurveyNotAvailable() {
                    report(context, "NA")
                    Logger.d("PollfishReward", "onPollfishSurveyNotAvailable")
                    if (!hasEnded) {
                        hasEnded = true
                        // Failure codes used here: 1 for not available, 2 for not eligible, 3 for
                        // timeout.
                        listener?.onRewardedVideoAdFailedToLoad(1)
                    }
                }
            })
            .pollfishUserNotEligibleListener(object : PollfishUserNotEligibleListener {
                override fun onUserNotEligible() {
                    report(context, "NE")
                    Logger.d("PollfishReward", "onUserNotEligible")
                    if (!hasEnded) {
                        hasEnded = true
                        listener?.onRewardedVideoAdFailedToLoad(2)
                    }
                }
            })
            .pollfishUserRejectedSurveyListener(object : PollfishUserRejectedSurveyListener {
                override fun onUserRejectedSurvey() {
                    // A rejected survey is only reported; the listener gets neither a close nor a
                    // failure from it.
                    report(context, "reject")
                    Logger.d("PollfishReward", "onUserRejectedSurvey")
                }
            })
            .pollfishOpenedListener(object : PollfishOpenedListener {
                override fun onPollfishOpened() {
                    report(context, "open")
                    listener?.onRewardedVideoAdOpened()
                    Logger.d("PollfishReward", "onPollfishOpened")
                }
            })
            .build()
        // The cast throws ClassCastException when load is given a context that is not an Activity.
        Pollfish.initWith(context as Activity, params)

        // With TIMEOUT = 6 the delay is 6000 ms. Only a later load removes the callback, so it still
        // fires after destroy, but hasEnded then stops it from reporting.
        handler.postDelayed({
            Logger.d("PollfishReward", "timeout! $hasEnded")
            if (!hasEnded) {
                report(context, "timeout")
                hasEnded = true
                listener?.onRewardedVideoAdFailedToLoad(3)
            }
        }, TIMEOUT * 1000L)
    }

    override fun show(): Boolean {
        // Uses the context stored by the last load; calling show before any load throws, because
        // the lateinit field is unset.
        val dialog = Dialog(context, R.style.MGDialog)
        dialog.setContentView(R.layout.dialog_showing_survey)
        dialog.findViewById<View>(R.id.btn_start).setOnClickListener {
            dialog.dismiss()
            Pollfish.show()
        }
        dialog.show()
        // Returns true whenever the dialog is shown, whether or not a survey was received.
        return true
    }

    override fun onPause(context: Context) {
    }

    override fun onResume(context: Context) {
    }

    override fun onDestroy(context: Context) {
        // Stops a pending timeout or a late received or failed callback from reaching the
        // listener. The completed and opened callbacks are not gated by this flag.
        hasEnded = true
    }
}
