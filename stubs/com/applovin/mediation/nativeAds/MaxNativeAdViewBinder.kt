// Stand-in for AppLovin MAX's native view binder: a layout and the ids of the views to fill.
package com.applovin.mediation.nativeAds

class MaxNativeAdViewBinder private constructor(val layoutResourceId: Int) {
    var titleId = 0; private set
    var bodyId = 0; private set
    var advertiserId = 0; private set
    var iconId = 0; private set
    var mediaId = 0; private set
    var optionsId = 0; private set
    var callToActionId = 0; private set

    class Builder(layoutResourceId: Int) {
        private val b = MaxNativeAdViewBinder(layoutResourceId)
        fun setTitleTextViewId(id: Int) = apply { b.titleId = id }
        fun setBodyTextViewId(id: Int) = apply { b.bodyId = id }
        fun setAdvertiserTextViewId(id: Int) = apply { b.advertiserId = id }
        fun setIconImageViewId(id: Int) = apply { b.iconId = id }
        fun setMediaContentViewGroupId(id: Int) = apply { b.mediaId = id }
        fun setOptionsContentViewGroupId(id: Int) = apply { b.optionsId = id }
        fun setCallToActionButtonId(id: Int) = apply { b.callToActionId = id }
        fun build() = b
    }
}
