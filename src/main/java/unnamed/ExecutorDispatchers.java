/*
 * Turns an executor into a coroutine dispatcher by reusing the dispatcher a DispatcherExecutor
 * already carries, or else by wrapping the executor in a new ExecutorDispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorDispatchers {
   
    public static final CoroutineDispatcher asDispatcher_Business(Executor executor) {
        Object candidate;
        if (executor instanceof DispatcherExecutor) {
            candidate = executor;
        } else {
            candidate = null;
        }
        // candidate is null unless the executor is a DispatcherExecutor, so this cast cannot fail.
        DispatcherExecutor dispatcherExecutor = (DispatcherExecutor)candidate;
        CoroutineDispatcher dispatcher;
        // Reuse the dispatcher the executor already carries, if any
        if (dispatcherExecutor != null) {
            dispatcher = dispatcherExecutor.dispatcher;
            if (dispatcher != null) {
                return dispatcher;
            }
        }
        // Reached for plain executors and for a DispatcherExecutor whose dispatcher field is null.
        return new ExecutorDispatcher(executor);
    }
    
}
