/*
 * Invoking it forwards the Int to handleIndex, which logs the value twice and then reruns
 * SdkCore's splash flow for the stored owner, application and listener.
 */
package unnamed

import android.app.Application

/**
 * Logs the given value and restarts the owner's splash flow.
 */
class RetryAction(
    private val owner: SdkCore,
    private val application: Application,
    private val listener: AdListener
) : (Int) -> Unit {

    override fun invoke(input: Int) {
        handleIndex(input)
    }
    public fun handleIndex(input: Int) {
            logInfo(SdkCore.getTag(owner), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + input);
            SdkManager.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + input);
            // Called only after both log calls, so each value is logged before the flow restarts.
            SdkCore.startSplashFlow(owner, application, listener);

    }
}
