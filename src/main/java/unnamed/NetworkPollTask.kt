package unnamed

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.didichuxing.doraemonkit.util.NetworkUtils
import kotlinx.coroutines.launch
import java.util.TimerTask
import kotlin.jvm.internal.Ref

/**
 * Timer task that polls the network state. The last result is stored in [connected];
 * once connected, it stops itself and the owner's timer and continues the
 * owner's flow in the process lifecycle scope.
 */
class NetworkPollTask(
    private val connected: Ref.BooleanRef,
    private val owner: SdkCore,
    private val application: Application,
    private val listener: AdListener
) : TimerTask() {

    override fun run() {

        connected.element = NetworkUtils.isConnected()

        if (connected.element) {

            this.cancel();

            SdkCore.getTimer(owner)?.cancel()

            ProcessLifecycleOwner.get().lifecycleScope.launch {
                SdkCore.waitForNetwork(
                    owner,
                    application,
                    listener
                )
            }
        }
    }
}
