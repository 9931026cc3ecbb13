/*
 * Finds the device's LAN IPv4 address again on every read of host.
 */
package unnamed

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

/** 本机在局域网里的地址：投屏网页服务绑在这里，车机浏览器按它访问。 */
class HostConfig {
    companion object {
        /** 第一个已连接网卡的 IPv4 地址（非回环）；一个也没有时用回环地址 */
        val host: InetAddress
            get() = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address }
                ?: InetAddress.getLoopbackAddress()
    }
}
