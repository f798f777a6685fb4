// Stand-in for the host ad framework's rewarded ad interface.
package com.ss.common.ads

import android.content.Context

interface AbsRewardedAd {
    fun load(context: Context, id: String, listener: RewardedAdListener?)
    fun show(): Boolean
    fun onResume(context: Context)
    fun onPause(context: Context)
    fun onDestroy(context: Context)
}
