package unnamed

import kotlin.coroutines.Continuation

/** Each value of the video player's countdown (`onEach { … }`): hands the seconds left to [onSeconds]. */
class ProgressAction(private val onSeconds: (Int) -> Unit, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<Int, Continuation<Unit>, Any?> {

    override fun invoke(seconds: Int, continuation: Continuation<Unit>): Any? {
        onSeconds(seconds)
        return Unit
    }
}
