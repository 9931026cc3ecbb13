/*
 * Moves a flow's upstream work into a given execution context. A context holding a Job is rejected
 * with IllegalArgumentException. An empty context returns the flow unchanged. A fusing flow is
 * asked to merge the context into itself, and any other flow is wrapped in a context-switching
 * flow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class FlowContexts {
    public static final <T> Flow<T> flowOn(final Flow<? extends T> flow, final ExecutionContext context) {
        checkNoJob(context);
        // Returning the same instance avoids adding a wrapper layer that would do nothing.
        if (Intrinsics.areEqual(context, EmptyExecutionContext.INSTANCE)) {
            return (Flow<T>) flow;
        }
        if (flow instanceof FusingFlow) {
            return (Flow<T>) FusingFlow.Defaults.fuse((FusingFlow) flow, context, 0, null, 6, null);
        }
        return (Flow<T>) new ContextSwitchingFlow<>(flow, context, 0, null, 12, null);
    }

    private static final void checkNoJob(final ExecutionContext context) {
        // Looks the Job up by its key, so a context made only of other elements passes.
        final boolean hasNoJob = context.get(Job.KEY) == null;
        if (!hasNoJob) {
            final String message = "Flow context cannot contain job in it. Had " + context;
            throw new IllegalArgumentException(message.toString());
        }
    }
}
