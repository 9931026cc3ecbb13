package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

// After 5 seconds, reports 0 through the callback unless the gate was already taken.
suspend fun delayedOnce(
    gate: AtomicBoolean,
    sdk: SdkCore?,
    onGate: (Int) -> Unit
) {
    delay(5000L)

    if(gate.compareAndSet(false, true)){
        Logger3.log(SdkCore.getTag(sdk),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        SdkManager.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        onGate.invoke(0)
    }
}
