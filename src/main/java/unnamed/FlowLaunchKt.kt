package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Launches a new coroutine in [scope] that collects the given flow, ignoring its values.
 *
 * @param scope sets the coroutine context in which the collector will execute
 * */
infix fun <T> Flow<T>.launchIn(scope: CoroutineScope): Job = scope.launch { collect() }

/**
 * It just suspends the currently running coroutine till the flow completes
 * */
suspend fun Flow<*>.awaitCompletion() = collect()
