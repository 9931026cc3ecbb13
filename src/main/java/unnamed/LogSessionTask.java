/*
 * Coroutine body that records one log entry. It builds a TraceEvent from the tag and message, the
 * next sequence number from SessionUploader.sentCount and the current session id, then suspends
 * while SyncRepository saves it. On a true save result it raises SessionUploader.retryCounter and
 * either offers on retryChannel at once or restarts a delayed LogRetryTask job; on false it logs
 * an error.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 发起上报请求
 */
public final class LogSessionTask extends LambdaCoroutine implements Function2 {
    public final /* synthetic */ String $message;
    public final /* synthetic */ String $tag;
    public int label;

    public LogSessionTask(String str, String str2, Continuation<? super LogSessionTask> continuation) {
        super(2, (Continuation) continuation);
        this.$tag = str;
        this.$message = str2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        TraceEvent traceEvent;
        Object coroutine_suspended = CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultUtils2.throwOnFailure($result);
                // getAndIncrement returns the value from before the increment; for example, with
                // sentCount at 5 this event gets sequence 5 and the counter moves to 6.
                long sequence = SessionUploader.sentCount.getAndIncrement();
                String str = SessionUploader.sessionId;
                traceEvent = new TraceEvent(sequence, str, this.$tag, this.$message, 0L, 16, null);
                SyncRepository syncRepository = SyncRepository.INSTANCE;
                // Label 1 is set before the save call, so a resumption enters case 1 with the save
                // result in $result.
                this.label = 1;
                $result = syncRepository.save(traceEvent, this);
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultUtils2.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        if (((Boolean) $result).booleanValue()) {
            LogRouter logRouter = LogRouter.INSTANCE;
            String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringBuilder message = new StringBuilder().append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The counter is logged before it is incremented, so the log shows the old count.
            logRouter.d(tag, message.append(SessionUploader.retryCounter.get()).toString());
            // For example, a count of 99 becomes 100 and signals the channel immediately. A count
            // of 4 becomes 5, which cancels any pending job and starts a new 1000 ms LogRetryTask.
            // Repeated saves below the threshold therefore keep pushing the signal back.
            long retryCount = SessionUploader.retryCounter.incrementAndGet();
            if (retryCount >= 100) {
                SendChannel2<Integer> retryChannel = SessionUploader.retryChannel;
                retryChannel.offer(1);
            } else if (retryCount >= 1) {
                Job job = SessionUploader.config;
                if (job != null) {
                    // Cancels the previous delayed job with the default cause, so at most the
                    // newest delayed signal stays pending.
                    Job.DefaultImpls.cancel$default(job, null, 1, null);
                }
                // The new job is stored in SessionUploader.config so that the next successful save
                // can cancel it.
                SessionUploader.config = CoroutineBuilders.launch$default(SessionUploader.scope, null, null, new LogRetryTask(null), 3, null);
            }
        } else {
            // A false save result only logs an error and leaves both counters unchanged.
            LogRouter logRouter2 = LogRouter.INSTANCE;
            String errorTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
            logRouter2.e(errorTag, errorMessage);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance copies tag and message, so a restarted coroutine records the same log
        // entry.
        return (Continuation<Unit>) (Continuation) new LogSessionTask(this.$tag, this.$message, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return new LogSessionTask(this.$tag, this.$message, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }
}
