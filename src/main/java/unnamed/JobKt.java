/*
 * Static helpers that find the Job in a coroutine context, or take one directly. They cancel it or
 * its children, check that it is still active, or attach completion and child handles.
 */
package unnamed;

import java.util.concurrent.CancellationException;

final class JobKt {
    public static void cancelJob(CoroutineContext2 context) {
        Job job = context.get(Job.Key);
        if (job != null) {
            JobKt__JobKt.cancelChildren(job);
        }
    }

    /**
     * Mask bit 0 discards the caller's cause: masks 1 and 3 cancel with null, while masks 0 and 2
     * pass the cause on. The last argument is never read.
     */
    public static void cancel(CoroutineContext2 context, CancellationException cause, int mask, Object unused) {
        // bit 0 of the mask selects the default (no) cause
        if ((mask & 1) != 0) {
            cause = null;
        }

        JobKt__JobKt.cancel(context, cause);
    }

    /**
     * Throws the job's own cancellation exception once the job is inactive, so code after this
     * call runs only while the job is live.
     */
    public static void ensureActive(Job job) {
        if (!job.isActive()) {
            throw job.getCancellationException();
        }
    }

    public static ChildHandle wrapCompletion(Job job, ChildHandle handle) {
        return job.invokeOnCompletion(new ChildCompletion(handle));
    }

    /**
     * Same bit-0 rule as cancel: mask 1 creates the handle with a null parent.
     */
    public static DisposableHandle createHandle(Job parent, int mask, Object unused) {
        // bit 0 of the mask selects the default (no) parent
        return JobKt__JobKt.createHandle((mask & 1) != 0 ? null : parent);
    }

    /**
     * Does nothing when the context holds no Job.
     */
    public static void cancelWithException(CoroutineContext2 context, CancellationException exception) {
        Job job = context.get(Job.Key);
        if (job != null) {
            job.cancel(exception);
        }

    }

    public static DisposableHandle createHandle(Job parent) {
        return new ChildHandleNode(parent);
    }
}
