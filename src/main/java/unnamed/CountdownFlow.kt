package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Body of the video player's countdown flow (`flow { … }`): emits the seconds left, from [start]
 * down to 0, one a second.
 */
class CountdownFlow(private val start: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<FlowCollector<Int>, Continuation<Unit>, Any?> {

    private val countdown: suspend FlowCollector<Int>.() -> Unit = {
        for (seconds in start downTo 0) {
            emit(seconds)
            if (seconds > 0) delay(1000L)
        }
    }

    override fun invoke(collector: FlowCollector<Int>, continuation: Continuation<Unit>): Any? =
        countdown.startCoroutineUninterceptedOrReturn(collector, continuation)
}
