// Stand-in for the host ad framework's native (feed) ad agent interface.
package com.ss.common.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup

interface AbsAdsAgent {
    fun init(context: Context, ids: String)
    fun setAdListener(listener: AdListener?)
    fun loadAd()
    fun display(context: Context, parent: ViewGroup?, iconSize: Int, impressionRecorded: () -> Unit): View?
    fun registerViewForInteraction(container: View, iconSize: Int)
    fun unregisterView()
    fun onAdDisplayed()
    fun destroy()

    interface AdListener {
        fun onAdLoaded(ad: AbsAdsAgent)
        fun onError(ad: AbsAdsAgent, errorMsg: String?)
        fun onAdClicked(ad: AbsAdsAgent) {}
    }
}
