/*
 * Reports the current Wi-Fi name, falling back to "未知网络" when there is no connection or the system
 * hides the SSID.
 */
package unnamed

import android.content.Context
import android.net.wifi.WifiManager

object WifiSsidProvider {

    /**
     * The WifiManager is fetched once, on the first connected read of currentSsid.
     */
    private val wifiManagerLazy = lazy {
        ContextHolder.instance.appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    private val wifiManager: WifiManager
        get() = wifiManagerLazy.value

    val currentSsid: String
        get() = if (!NetworkChecker.instance.isConnected(ContextHolder.instance.appContext)) {
            "未知网络"
        } else {
            // 去掉SSID两侧的引号
            wifiManager.connectionInfo.ssid
                .replace("\"", "")
                .let {
                    if (it == "<unknown ssid>") "未知网络" else it
                }
        }
}
