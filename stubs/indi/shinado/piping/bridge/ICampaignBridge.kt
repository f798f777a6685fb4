// Stand-in for the host's campaign bridge: a context that places the campaign of a remote-config key into a view.
package indi.shinado.piping.bridge

import android.view.ViewGroup

interface ICampaignBridge {
    fun displayCampaign(
        container: ViewGroup, key: String, source: String, style: Int,
        onLoaded: () -> Unit, onFailed: () -> Unit, onClicked: () -> Unit
    )
}
