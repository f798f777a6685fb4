/*
 * Wraps an AppLovin MAX interstitial behind the AbsInterstitialAd contract. init creates the
 * MaxInterstitialAd only when given an Activity, and until then every other call does nothing
 * because adRequester is null. loadAd installs a MaxAdListener that sends load results to the
 * caller's AbsInterstitialAdListener and sends display events to whatever listener show stored
 * last. It can also start a timer that reports an error and destroys the ad if no load callback
 * arrives in time. show only calls showAd once isReady is true, so it has to follow a successful
 * load.
 */
package galvinex.com.news.ads.applovin

import android.app.Activity
import android.content.Context
import android.os.Handler

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.ss.berris.analystics.Analystics
import com.ss.berris.impl.Methods
import com.ss.common.Logger
import com.ss.common.ads.AbsInterstitialAd
import com.ss.common.ads.AbsInterstitialAd.AbsInterstitialAdListener
import com.ss.common.ads.AbsInterstitialAd.AbsInterstitialEventListener

import configs.RemoteConfig

class ApplovinInterstitialAd : AbsInterstitialAd {

    private val TAG = "ApplovinInterstitialAd"

    private val remoteConfig = RemoteConfig()

    private var id = ""
    private var context: Context? = null
    private var adRequester: MaxInterstitialAd? = null

    /**
     * Both settings are read once, when the object is built, so remote config changes reach only
     * instances created later.
     */
    private val USE_TIMEOUT = remoteConfig.getBoolean(RemoteConfig.INTERSTITIAL_MANUAL_TIMEOUT)
    private val TIMEOUT = remoteConfig.getInt(RemoteConfig.INTERSTITIAL_TIMEOUT_MS)
    /**
     * Set by either load callback so the timeout knows a response arrived; each load resets it, so
     * a later load gets its own timeout.
     */
    private var adResponsed = false

    /**
     * Only show sets this; the display, click and close callbacks read it when they fire, so they
     * reach the listener from the most recent show call, or nobody if show was never called.
     */
    private var eventListener: AbsInterstitialEventListener? = null

    /**
     * Does nothing before init has created adRequester. The next loadAd replaces the listener set
     * here with its own, which has the same callbacks.
     */
    override fun setLoadAdListener(adListener: AbsInterstitialAdListener?) {
        Logger.d(TAG, "setLoadAdListener. adRequester == null? ${adRequester == null}")
        adRequester?.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd?) {
                Logger.d(TAG, "loaded")
                adResponsed = true
                adListener?.onInterstitialAdLoaded(this@ApplovinInterstitialAd)
            }

            override fun onAdDisplayed(ad: MaxAd?) {
                eventListener?.onInterstitialAdShow(this@ApplovinInterstitialAd)
            }

            override fun onAdHidden(ad: MaxAd?) {
                eventListener?.onInterstitialAdClosed()
            }

            override fun onAdClicked(ad: MaxAd?) {
                eventListener?.onInterstitialAdClicked(this@ApplovinInterstitialAd)
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                // A null error is passed on as code -1.
                val errorCode = error?.code ?: -1
                Logger.d(TAG, "failed: $errorCode")
                adResponsed = true
                adListener?.onInterstitialAdError("$errorCode")
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                // A failed display is reported as a close, so the event listener still sees the ad
                // end.
                eventListener?.onInterstitialAdClosed()
            }
        })
    }

    override fun isAdReady(): Boolean {
        // Returns false before init, or when init was given a Context that is not an Activity.
        return adRequester?.isReady ?: false
    }

    override fun init(context: Context, id: String) {
        this.context = context
        this.id = id

        // With any other Context, adRequester stays null and loads and shows quietly do nothing.
        if (context is Activity) adRequester = MaxInterstitialAd(id, context)
        Logger.d(TAG, "init: $id -> $adRequester")
    }

    override fun loadAd(adListener: AbsInterstitialAdListener?) {
        Logger.d(TAG, "loading ad -> $adRequester")
        // Test builds return before the listener or timer is set up, so adListener never hears
        // back.
        if (Methods.isTestVersion()) return
        // Cleared before the timer starts, so that the timer only counts a response to this load.
        adResponsed = false
        adRequester?.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd?) {
                Logger.d(TAG, "loaded")
                adResponsed = true
                adListener?.onInterstitialAdLoaded(this@ApplovinInterstitialAd)
            }

            override fun onAdDisplayed(ad: MaxAd?) {
                eventListener?.onInterstitialAdShow(this@ApplovinInterstitialAd)
            }

            override fun onAdHidden(ad: MaxAd?) {
                eventListener?.onInterstitialAdClosed()
            }

            override fun onAdClicked(ad: MaxAd?) {
                eventListener?.onInterstitialAdClicked(this@ApplovinInterstitialAd)
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                val errorCode = error?.code ?: -1
                Logger.d(TAG, "failed: $errorCode")
                adResponsed = true
                adListener?.onInterstitialAdError("$errorCode")
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                eventListener?.onInterstitialAdClosed()
            }
        })
        // Example: with TIMEOUT at 5000, if neither load callback has set adResponsed within 5000
        // ms, the caller gets onInterstitialAdError("timeout") and the ad is destroyed.
        if (USE_TIMEOUT) {
            // A Handler built with no arguments is tied to the calling thread's Looper, so loadAd
            // must run on a thread that has one, such as the main thread.
            Handler().postDelayed({
                if (!adResponsed) {
                    Analystics.report(context, "Timeout", "MoPub")
                    Logger.d(TAG, "time out")
                    adListener?.onInterstitialAdError("timeout")
                    destroy()
                }
            }, TIMEOUT.toLong())
        }
        // The request starts only after the listener and timer are in place, so even a fast result
        // reaches adListener.
        adRequester?.loadAd()
    }

    /**
     * The listener is stored even when the ad is not ready. SHOW_SUCCEED only means showAd was
     * called; the real outcome comes later through onAdDisplayed or onAdDisplayFailed.
     */
    override fun show(listener: AbsInterstitialEventListener?): Int {
        Logger.d(TAG, "show")
        eventListener = listener
        return if (isAdReady()) {
            adRequester?.showAd()
            AbsInterstitialAd.SHOW_SUCCEED
        } else {
            AbsInterstitialAd.SHOW_NOT_READY
        }
    }

    override fun destroy() {
        adRequester?.destroy()
    }
}
