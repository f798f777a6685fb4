// Stand-in for AppLovin MAX's native ad view: inflates the binder's layout and fills its views with an ad.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.applovin.mediation.MaxAd

class MaxNativeAdView(private val binder: MaxNativeAdViewBinder, context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true)
    }

    /**
     * Leaves the options view empty, unlike AppLovin MAX, which puts the ad network's options view
     * there.
     */
    internal fun render(ad: MaxAd) {
        text(binder.titleId, ad.title)
        text(binder.bodyId, ad.body)
        text(binder.advertiserId, ad.advertiser)
        text(binder.callToActionId, ad.callToAction)
        find<ImageView>(binder.iconId)?.setImageDrawable(ColorDrawable(ad.iconColor))
        find<ViewGroup>(binder.mediaId)?.run {
            removeAllViews()
            addView(View(context).apply { setBackgroundColor(ad.iconColor) }, LayoutParams(-1, -1))
        }
    }

    private fun text(id: Int, value: String) {
        find<TextView>(id)?.text = value
    }

    private fun <T : View> find(id: Int): T? = if (id == 0) null else findViewById(id)
}
