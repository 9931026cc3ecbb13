/*
 * Binds a socket to port 0, reads its port, then closes it.
 */
package unnamed

import java.net.ServerSocket

/** 每次给出一个此刻空闲的本机端口（由系统挑选）。 */
object PortAllocator {
    fun getPort(): Int = ServerSocket(0).use { it.localPort }
}
