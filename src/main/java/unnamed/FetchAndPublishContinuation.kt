/*
 * Requests settings with the given parameters, copies the returned values onto the SDK and into
 * the shared preference store, then resumes the waiting continuation. It resumes with true after
 * the callback returns, and with false when the data field is missing or any exception is thrown.
 * Before each late resume it checks isActive, so a waiter that has been cancelled is left alone.
 */
package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

// Fetches the settings, stores the returned values and resumes the waiting request with the outcome.
suspend fun fetchAndPublish(params: HashMap<String, Any>,sdk: SdkCore,result: CancellableContinuation<Boolean>,callback: SplashCallback) {
    try {
        val response = AdStatsReporter.getSettings().fetchSettings(params)
        // A null data field ends the call with false before anything is stored.
        val w = response.data ?: return result.resume(false)
        SdkManager.log("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${w.black}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${w.ascribeUser}")
        Logger3.log(SdkCore.getTag(sdk), "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${Gson().toJson(w)}")
        // This check comes before any value is written, so a waiter that is already cancelled
        // leaves the SDK and the store unchanged.
        if (!result.isActive) {
            Logger3.log(SdkCore.getTag(sdk), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // Null values become empty strings, so version and channel are always set once data is
        // present.
        SdkCore.setVersion(sdk, w.ascribeUser ?: "")
        SdkCore.setChannel(sdk, w.black ?: "")
        // toString() on a null field yields the text "null" rather than a fallback.
        PrefsStore.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), w.black.toString())
        PrefsStore.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), w.ascribeUser ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        PrefsStore.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), w.showFastUninstall ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        PrefsStore.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), w.showAdGuide ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        PrefsStore.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), w.showShortcut ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            PrefsStore.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), w.showAdGuideInsertNum ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // openPay is written only when present, so a null keeps whatever value was stored before.
        w.openPay?.let {
                PrefsStore.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it)
        }

        val ascribeChannel = w.ascribeChannel ?: ""
        PrefsStore.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ascribeChannel)
        // withContext suspends until the callback returns, so the resume below waits for it.
        withContext(Dispatchers.IO) {
            callback.onSignalPrepared(ascribeChannel)
        }
        // Checked again because cancellation can arrive while the callback runs.
        if (!result.isActive) {
            Logger3.log(SdkCore.getTag(sdk), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        result.resume(true)
    } catch (e: Exception) {
        // Any Exception from the fetch, the storage or the callback lands here.
        Logger3.log(SdkCore.getTag(sdk), "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${e.javaClass.name}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${e.message}")
        SdkManager.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (!result.isActive) {
            Logger3.log(SdkCore.getTag(sdk), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        result.resume(false)
    }
}
