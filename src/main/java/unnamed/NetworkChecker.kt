package unnamed

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device is connected to a network. */
object NetworkChecker {
    val instance: NetworkChecker get() = this

    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
