package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * End of the video player's countdown (`onCompletion { … }`): when it ran to the end (not cancelled
 * by a pause or close), runs [onFinished] in the screen's [scope].
 */
class ProgressCollector(
    private val scope: CoroutineScope,
    private val onFinished: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function3<FlowCollector<Int>, Throwable?, Continuation<Unit>, Any?> {

    override fun invoke(collector: FlowCollector<Int>, cause: Throwable?, continuation: Continuation<Unit>): Any? {
        if (cause == null) scope.launch { onFinished() }
        return Unit
    }
}
