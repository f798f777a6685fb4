/*
 * Wraps a chain of native-ad agents behind one agent: init reads a semicolon-separated list of
 * tag:id entries and picks the first usable one, and every other call is forwarded to the agent
 * that agents maps from the chosen tag. A three-character tag carries a frequency digit that gates
 * the entry on configs.getDisplayedTime. A failed load moves on to the next entry and loads it,
 * and only the last failure reaches the outer listener. init must run before the other methods,
 * since configs is lateinit and current starts empty.
 */
package galvinex.com.news.ads.agents

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ss.common.Logger
import com.ss.common.ads.AbsAdsAgent
import com.ss.common.ads.AbsAdsAgent.AdListener
import indi.shinado.piping.config.InternalConfigs
import galvinex.com.ads.common.R
import galvinex.com.news.ads.applovin.ApplovinAdsAgent

abstract class AbsIEAdsAgent : AbsAdsAgent {

    private var listener: AdListener? = null
    private lateinit var configs: InternalConfigs
    /**
     * Tag of the selected agent; while it is empty or unknown, the delegating calls do nothing and
     * loadAd reports agentisnil.
     */
    private var current: String = ""

    abstract val agents: Map<String, AbsAdsAgent>

    /**
     * Applovin agents build their own view; for any other agent the shared feed layout is inflated
     * and handed to the current agent to bind, so with no agent selected an unbound layout is
     * still returned.
     */
    override fun display(context: Context, parent: ViewGroup?, iconSize: Int, impressionRecorded: () -> Unit): View? {
        val agent = getAbsAdsAgent()
        if (agent is ApplovinAdsAgent) {
            return agent.display(context, parent, iconSize, impressionRecorded)
        }

        val view = LayoutInflater.from(context).inflate(R.layout.item_news_feed_ad, parent, false)
        registerViewForInteraction(view, iconSize)
        return view
    }

    override fun init(context: Context, ids: String) {
        configs = InternalConfigs(context)

        // split never returns an empty list, so an empty ids string gives one empty entry, which
        // fails the tag:id check and is reported as wrong format.
        val array = ids.split(";")
        if (array.isNotEmpty()) {
            init(context, array, 0)
        }
    }

    /**
     * Tries the entry at index and recurses to the next when it is skipped; the listener set on
     * the chosen agent captures array and index so a later load error can resume from the
     * following entry.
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

                // When the last entry is skipped, listeners hear "no agent" and current is cleared,
                // so a failed agent is not loaded again.
                if (displayedTime % freq != 0 && index + 1 >= array.size) {
                    log("error, no agent")
                    current = ""
                    listener?.onError(this, "no agent")
                    return
                }

                // Only the two-character prefix keys the agents map, so xy3 and xy select the same
                // agent.
                tag = tag.substring(0, 2)
            }
            current = tag
            val agent = getAbsAdsAgent()
            log("init: $current, $id, $agent")
            agent?.init(context, id)
            agent?.setAdListener(object : AdListener {
                override fun onError(ad: AbsAdsAgent, errorMsg: String?) {
                    log("error[$errorMsg], index: $index")
                    // Re-running init for the next entry replaces current, then the newly chosen
                    // agent is loaded directly; if no later entry is usable, init has already
                    // reported the error and the null check skips the load.
                    if (index + 1 < array.size) {
                        init(context, array, index + 1)
                        getAbsAdsAgent()?.loadAd()
                    } else {
                        log("error, $errorMsg")
                        listener?.onError(this@AbsIEAdsAgent, errorMsg)
                    }
                }

                override fun onAdLoaded(ad: AbsAdsAgent) {
                    log("onAdLoaded: $current")
                    // Events are re-sent with this wrapper as the source, so callers never see the
                    // inner agent.
                    listener?.onAdLoaded(this@AbsIEAdsAgent)
                }

                override fun onAdClicked(ad: AbsAdsAgent) {
                    listener?.onAdClicked(this@AbsIEAdsAgent)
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

    override fun setAdListener(listener: AdListener?) {
        this.listener = listener
    }

    override fun registerViewForInteraction(container: View, iconSize: Int) {
        getAbsAdsAgent()?.registerViewForInteraction(container, iconSize)
    }

    override fun unregisterView() {
        getAbsAdsAgent()?.unregisterView()
    }

    override fun onAdDisplayed() {
        getAbsAdsAgent()?.onAdDisplayed()
    }

    override fun loadAd() {
        // Only starts the current agent; its result arrives through the listener installed in
        // init.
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

    private fun getAbsAdsAgent(): AbsAdsAgent? {
        return agents[current]
    }

    private fun log(msg: String) {
        Logger.d("IEAdsAgent", msg)
    }
}
