/*
 * Loads an interstitial through a fallback chain of agents: init reads the semicolon-separated
 * tag:id list and prepares only the first entry, loadAd starts the current agent, and each load
 * error advances index to the next entry, re-initialises that agent and loads again until the list
 * runs out. The shared flags isDestroyed, isAdResponsed and onError decide whether callbacks reach
 * the caller's listener, when inner agents are destroyed, and whether show can succeed. init must
 * precede loadAd, and show relies on a finished load.
 */
package galvinex.com.news.ads.agents

import android.content.Context
import com.ss.common.Logger
import com.ss.common.ads.AbsInterstitialAd
import com.ss.common.ads.AbsInterstitialAd.AbsInterstitialAdListener
import indi.shinado.piping.config.InternalConfigs

abstract class AbsIEInterstitialAdsAgent : AbsInterstitialAd {

    private lateinit var context: Context
    private var isDestroyed = false
    private var isAdResponsed = false
    private var loadedAd: AbsInterstitialAd? = null

    private lateinit var array: List<String>
    /**
     * Position in array of the entry in use; it only moves forward, one step per failed entry.
     */
    var index = 0

    private var agent: AbsInterstitialAd? = null
    /**
     * Set once every entry has failed; show then returns SHOW_ERROR without asking any agent.
     */
    private var onError = false
    private lateinit var configs: InternalConfigs

    abstract val agents: Map<String, AbsInterstitialAd>

    private var id = ""
    private var current: String = ""
    private var currentId: String = ""

    override fun setLoadAdListener(listener: AbsInterstitialAd.AbsInterstitialAdListener?) {

    }

    override fun isAdReady(): Boolean {
        return getAgent()?.isAdReady() ?: false
    }

    override fun init(context: Context, id: String) {
        configs = InternalConfigs(context)
        this.context = context
        this.id = id
        val array: List<String> = id.split(";")
        log("init: $id")
        this.array = array
        // Every index is visited, but only index 0 changes state, so later entries are parsed only
        // when onAdError reaches them; for a:1;b:2 the chain starts with tag a and id 1.
        for (index in 0 until array.size) {
            init(context, array, index)
        }
    }

    override fun destroy() {
        log("destroyed")
        isDestroyed = true
        // The inner agent is destroyed here once it has responded; otherwise it is destroyed when
        // its late callback arrives.
        if (isAdResponsed) {
            log("destroy current agent")
            getAgent()?.destroy()
        }
    }

    override fun loadAd(listener: AbsInterstitialAdListener?) {
        // Wraps the caller's listener: after destroy a result only destroys the inner agent, and a
        // load error becomes a step down the chain.
        val loadListener = object : AbsInterstitialAdListener {
            override fun onInterstitialAdError(msg: String) {
                log("onInterstitialAdError: $currentId")
                if (!isDestroyed) {
                    isAdResponsed = true
                    onAdError(listener, msg)
                } else {
                    getAgent()?.destroy()
                }
            }

            override fun onInterstitialAdLoaded(ad: AbsInterstitialAd) {
                log("onInterstitialAdLoaded: $currentId")
                isAdResponsed = true
                // A success is recorded in configs even if the wrapper was destroyed meanwhile.
                configs.updateAdLoaded()
                loadedAd = ad
                if (!isDestroyed) {
                    listener?.onInterstitialAdLoaded(ad)
                } else {
                    log("has been destroyed")
                    getAgent()?.destroy()
                }
            }
        }

        agent = getAgent()
        agent?.let {
            log("load ad..")
            it.loadAd(loadListener)
        } ?: if (!isDestroyed) {
            onAdError(listener, "agent is null")
        } else {
            getAgent()?.destroy()
        }
    }

    /**
     * With array a:1;b:2 and index 0, the first error sets index 1, current b and currentId 2,
     * inits agent b and loads again; a second error finds no next entry, sets onError, records the
     * failure in configs and tells the caller.
     */
    private fun onAdError(listener: AbsInterstitialAd.AbsInterstitialAdListener?, msg: String) {
        if (index + 1 < array.size) {
            index += 1
            val item = array[index]
            val s = item.split(":")
            if (s.size == 2) {
                val id = s[1]
                val tag = s[0]
                current = tag
                currentId = id
                log("ad error $msg, next: $tag -> $id")
                getAgent()?.init(context, id)
                loadAd(listener)
            } else {
                // A malformed entry is passed over by recursing with index already advanced, so it
                // counts as one more failure.
                onAdError(listener, "wrong format: ${array[index]}")
            }
        } else {
            log("ad error $msg, finished. ")
            onError = true
            configs.updateAdFailed()
            listener?.onInterstitialAdError(msg)
        }
    }

    override fun show(listener: AbsInterstitialAd.AbsInterstitialEventListener?): Int {
        log("call show")
        // The inner show result is returned as is while its events are relayed to the caller; a
        // missing agent also yields SHOW_ERROR.
        val result = when {
            onError -> AbsInterstitialAd.SHOW_ERROR
            else -> getAgent()?.show(object : AbsInterstitialAd.AbsInterstitialEventListener {
                override fun onInterstitialAdShow(ad: AbsInterstitialAd) {
                    log("do show ")
                    listener?.onInterstitialAdShow(ad)
                }

                override fun onInterstitialAdClosed() {
                    listener?.onInterstitialAdClosed()
                }

                override fun onInterstitialAdClicked(ad: AbsInterstitialAd) {
                    listener?.onInterstitialAdClicked(ad)
                }

            }) ?: AbsInterstitialAd.SHOW_ERROR
        }

        when (result) {
            AbsInterstitialAd.SHOW_SUCCEED -> {
                log("clear cache")
            }
        }

        return result
    }

    private fun init(context: Context, array: List<String>, index: Int) {
        val item = array[index]
        val s = item.split(":")

        if (s.size == 2) {
            val id = s[1]
            val tag = s[0]

            // Only the first entry selects the starting agent; an unusable first entry leaves
            // current empty, so loadAd goes straight to onAdError.
            if (index == 0) {
                current = tag
                currentId = id
                log("init : $tag -> $id")
                getAgent()?.init(context, id)
            }
        }
    }

    private fun getAgent(): AbsInterstitialAd? {
        // Looks up the agent by the whole tag of the entry in use.
        return agents[current]
    }

    private fun log(msg: String) {
        Logger.d("IEIAd@${context.javaClass.simpleName}", msg)
    }
}
