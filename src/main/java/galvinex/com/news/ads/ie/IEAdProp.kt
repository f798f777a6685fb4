/*
 * Picks the ad id for one agent out of an id string of semicolon-separated agent:id pairs, after
 * logging the full string.
 */
package galvinex.com.news.ads.ie

import android.content.Context
import com.ss.common.Logger

class IEAdProp(val context: Context) {

    private val installedTime: Long
        get() {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.firstInstallTime
        }

    fun getAdId(type: Int, agent: String): String {
        var id = getAdId(type)
        Logger.d("getAdId", " -> $id")
        // Entries are split on ';' and then on ':'. For example, "a:1;b:2" with agent "b" gives
        // "2". If no two-part entry matches, the whole string is returned unchanged.
        val list = id.split(";")
        for (s in list) {
            val agentArr = s.split(":")
            if (agentArr.size == 2 && agentArr[0] == agent) {
                id = agentArr[1]
                break
            }
        }
        return id
    }

    fun getAdId(type: Int): String {
        return ""
    }

}
