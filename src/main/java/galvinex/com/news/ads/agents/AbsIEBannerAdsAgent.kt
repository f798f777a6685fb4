/*
 * Gives banner ads the same fallback chain as the native-ad agent: init parses the
 * semicolon-separated tag:id list, picks the first entry whose frequency gate allows it, and each
 * later call is forwarded to the agent mapped from that tag. Inner load errors re-run init on the
 * next entry and load it, and only the final failure reaches the outer listener. init must be
 * called first, since configs is lateinit and current starts empty.
 */
package galvinex.com.news.ads.agents

import android.content.Context
import android.view.View
import com.ss.common.Logger
import com.ss.common.ads.AbsBannerAdsAgent
import com.ss.common.ads.AbsBannerAdsAgent.AdListener
import indi.shinado.piping.config.InternalConfigs

abstract class AbsIEBannerAdsAgent : AbsBannerAdsAgent {

    private var listener: AdListener? = null
    private lateinit var configs: InternalConfigs
    /**
     * Tag of the selected banner agent; an empty or unknown tag makes display return null and
     * loadAd report agentisnil.
     */
    private var current: String = ""

    abstract val agents: Map<String, AbsBannerAdsAgent>

    override fun init(context: Context, ids: String) {
        configs = InternalConfigs(context)

        // An empty ids string still yields one empty entry, which ends as a wrong format error.
        val array = ids.split(";")
        if (array.isNotEmpty()) {
            init(context, array, 0)
        }
    }

    /**
     * Picks the entry at index or recurses onward; the listener attached below keeps array and
     * index so a load error continues from index + 1.
     */
    private fun init(context: Context, array: List<String>, index: Int) {
        val item = array[index]
        log("init: $array, $index")

        val s = item.split(":")
        if (s.size == 2) {
            val id = s[1]
            var tag = s[0]
            if (tag.length == 3) {
                //check frequent
                val freq = tag[2].toString().toInt()
                val displayedTime = configs.getDisplayedTime(id)
                log("check display time: $tag, $id, $freq, $displayedTime")
                if (displayedTime % freq != 0 && index + 1 < array.size) {
                    //not time to show
                    log("not ready to display, next")
                    init(context, array, index + 1)
                    return
                }

                if (displayedTime % freq != 0 && index + 1 >= array.size) {
                    log("error, no agent")
                    current = ""
                    listener?.onError(this, "no agent")
                    return
                }

                // The frequency digit is dropped before the lookup, so agents is keyed by
                // two-character tags.
                tag = tag.substring(0, 2)
            }
            current = tag
            val agent = getAbsAdsAgent()
            log("init: $current, $id, $agent")
            agent?.init(context, id)
            agent?.setAdListener(object : AdListener {
                override fun onError(ad: AbsBannerAdsAgent, errorMsg: String?) {
                    log("error[$errorMsg], index: $index")
                    // Changing current through init before loadAd makes the load go to the next
                    // agent, not the failed one.
                    if (index + 1 < array.size) {
                        init(context, array, index + 1)
                        getAbsAdsAgent()?.loadAd()
                    } else {
                        log("error, $errorMsg")
                        listener?.onError(this@AbsIEBannerAdsAgent, errorMsg)
                    }
                }

                override fun onAdLoaded(ad: AbsBannerAdsAgent) {
                    log("onAdLoaded: $current")
                    // Callers always receive this wrapper as the ad source.
                    listener?.onAdLoaded(this@AbsIEBannerAdsAgent)
                }

                override fun onAdClicked(ad: AbsBannerAdsAgent) {
                    listener?.onAdClicked(this@AbsIEBannerAdsAgent)
                }
            })
        } else {
            log("error, wrong format")
            // A malformed entry is skipped like a failed one; as the last entry it clears current
            // and is reported.
            if (index + 1 < array.size) {
                init(context, array, index + 1)
            } else {
                current = ""
                listener?.onError(this, "wrong format: $item")
            }
        }
    }

    override fun display(context: Context, impressionRecorded: () -> Unit): View? {
        // Returns null when no agent is selected.
        return getAbsAdsAgent()?.display(context, impressionRecorded)
    }

    override fun setAdListener(listener: AdListener?) {
        this.listener = listener
    }

    override fun onAdDisplayed() {
        getAbsAdsAgent()?.onAdDisplayed()
    }

    override fun loadAd() {
        // Results are delivered through the listener attached in init, not returned here.
        log("loading... $current")
        val absAdsAgent = getAbsAdsAgent()
        if (absAdsAgent == null) {
            listener?.onError(this, "agentisnil")
        } else {
            absAdsAgent.loadAd()
        }
    }

    override fun destroy() {
        getAbsAdsAgent()?.destroy()
    }

    private fun getAbsAdsAgent(): AbsBannerAdsAgent? {
        return agents[current]
    }

    private fun log(msg: String) {
        Logger.d("IEBannerAdsAgent", msg)
    }
}
