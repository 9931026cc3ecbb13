package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Result callback that resumes the waiting continuation with a Pair of the
 * result text and `false`, or only logs when the continuation is no longer active.
 */
class ResumingCallback(
    private val continuation: CancellableContinuation<Pair<String, Boolean>>,
    private val owner: SdkCore
) : ResultCallback {

    override fun onError(e: Exception?) {
        if (!continuation.isActive)
        {
            val TAG = SdkCore.getTag(owner)
            logInfo(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()));
                 return
        }
        SdkManager.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e?.message);
        continuation.resume(Pair("", false))
    }

    override fun onResult(result: String?, code: Int) {
    if (!continuation.isActive)
    {
        val TAG = SdkCore.getTag(owner)
        logInfo(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()));
             return
    }
    PrefsStore.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), result ?: "");
    logInfo(SdkCore.getTag(owner), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result)
        SdkManager.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result);
        continuation.resume(Pair(result ?: "", false));
    }
}
