/*
 * Holds per-process upload state and two suspending helpers written as explicit coroutine state
 * machines. uploadWithBackoff serializes a list to JSON once, sends it through EventReporter and
 * retries with exponential backoff until a send succeeds. awaitWithTimeout runs a poll block under
 * a time limit and swallows timeout and cancellation. Each helper keeps its locals in a
 * continuation object, so a resumed call can pick up at the step recorded in its label.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SessionUploader {
  public static final String decodedText = StringDecoder2.decode(new byte[]{}, new byte[]{});

  public static final SessionUploader INSTANCE = new SessionUploader();

  /**
   * A random UUID set once in the static initializer, so it stays the same for as long as the
   * class stays loaded.
   */
  public static final String sessionId;

  public static final AtomicLong sentCount = new AtomicLong(0);

  public static AtomicLong retryCounter = new AtomicLong(0);

  public static final TaskScope scope = CoroutineScopes.create(
      JobFactory.newJob(null, 1, null).plus(DispatcherProvider.dispatcher())
  );

  public static String currentTag = "";

  public static ReportConfig config;

  public static final Gson gson;

  public static final SignalChannel<Integer> retryChannel =
      ChannelFactory.create(-1, null, null, 6, null);

  static {
    String uuid = UUID.randomUUID().toString();
    sessionId = uuid;
    // Gson writes only fields marked with @Expose, so the upload payload holds just those fields
    // of each list item.
    Gson create = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson = create;
  }

  public final String getSessionId() {
    return sessionId;
  }

  public final AtomicLong getRetryCounter() {
    return retryCounter;
  }
  // 上传指数退避策略
  public static final Object uploadWithBackoff(final SessionUploader uploader, List list,
      Continuation continuation) {
    UploadContinuation state;
    // A continuation of this same function whose label has the sign bit set marks a resumption:
    // the bit is cleared and the saved state is reused. Any other continuation, or one without the
    // bit, falls through to a fresh UploadContinuation below.
    if (continuation instanceof UploadContinuation) {
      UploadContinuation candidate = (UploadContinuation) continuation;
      if ((candidate.label & Integer.MIN_VALUE) != 0) {
        candidate.label -= Integer.MIN_VALUE;
        state = candidate;
        Object result = state.result;
        long initialDelay;
        long maxDelay;
        String payload;
        final Object ucReason = CoroutineIntrinsics.suspendedMarker();
        // Label 0 is the first entry, 1 a resumption after a send, and 2 a resumption after a
        // backoff delay. In cases 1 and 2 the locals are rebuilt from the fields saved before the
        // suspension.
        switch (state.label) {
          case 0:
            ResultUtils2.throwOnFailure(result);
            // The list is serialized once, and every retry resends this same JSON string.
            payload = SessionUploader.gson.toJson(list);
            // The backoff starts at 200 ms and doubles up to 30000 ms: 200, 400, 800, and so on to
            // 25600. The next value, 51200, is capped to 30000 and stays there.
            initialDelay = 200L;
            maxDelay = 30000L;
            break;
          case 1:
            maxDelay = state.maxDelay;
            initialDelay = state.delay;
            payload = (String) state.json;
            ResultUtils2.throwOnFailure(result);
            // On resumption the send result arrives here. True ends the upload; false falls into
            // the same delay a failed send gets inside the loop.
            if (((Boolean) result).booleanValue()) {
              return Unit.INSTANCE;
            }
            state.json = payload;
            state.delay = initialDelay;
            state.maxDelay = maxDelay;
            state.label = 2;
            // If the delay suspends it returns the marker, which is passed up; the function later
            // re-enters at label 2.
            if (DelayHelper.delay(initialDelay, state) == ucReason) {
              return ucReason;
            }
            initialDelay = Math.min(initialDelay * 2, maxDelay);
            break;
          case 2:
            maxDelay = state.maxDelay;
            initialDelay = state.delay;
            payload = (String) state.json;
            ResultUtils2.throwOnFailure(result);
            initialDelay = Math.min(initialDelay * 2, maxDelay);
            break;
          default:
            throw new IllegalStateException(
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Loops until a send reports success. There is no attempt limit, so the only other way out
        // is suspension.
        do {
          // 发送前检查上传条件
          NetworkStatus networkStatus = EventReporter.networkStatus;
          // A missing network status counts as available. When the network is down the send is
          // skipped and the loop goes straight to the delay.
          boolean hasNetwork = networkStatus == null || networkStatus.isAvailable();
          boolean success = false;

          if (hasNetwork) {
            final boolean success2;
            // State is saved and the label set to 1 before sending. If the call suspends, the
            // resumed invocation has only these fields to rebuild the payload and delays from.
            state.json = payload;
            state.delay = initialDelay;
            state.maxDelay = maxDelay;
            state.label = 1;
            // The send callback resumes this cancellable call. getResult returns the marker if the
            // reply has not arrived yet, or the Boolean result if it already has.
            CancellableCall call = new CancellableCall(CoroutineIntrinsics.intercepted(state), 1);
            call.initCancellability();
            EventReporter.INSTANCE.send(payload, new ResumeCallback(call));
            Object callResult = call.getResult();
            if (callResult == CoroutineIntrinsics.suspendedMarker()) {
              CoroutineSupport.probeSuspended(state);
            }
            if (callResult == ucReason) {
              return ucReason;
            }
            success2 = ((Boolean) callResult).booleanValue();
            success = success2;
          }
          if (success) {
            return Unit.INSTANCE;
          }
          // A failed or skipped send saves state with label 2 and waits the current delay; the
          // doubled delay is used on the next attempt.
          state.json = payload;
          state.delay = initialDelay;
          state.maxDelay = maxDelay;
          state.label = 2;
          if (DelayHelper.delay(initialDelay, state) == ucReason) {
            return ucReason;
          }
          initialDelay = Math.min(initialDelay * 2, maxDelay);
        } while (true);
      }
    }
    // Fresh start: the same state machine runs on a new continuation that wraps the caller's.
    state = new UploadContinuation(uploader, continuation);
    final Object result2 = state.result;
    long initialDelay2;
    long maxDelay2;
    String payload2;
    final Object ucReason2 = CoroutineIntrinsics.suspendedMarker();
    switch (state.label) {
      case 0:
        ResultUtils2.throwOnFailure(result2);
        payload2 = SessionUploader.gson.toJson(list);
        initialDelay2 = 200L;
        maxDelay2 = 30000L;
        break;
      case 1:
        maxDelay2 = state.maxDelay;
        initialDelay2 = state.delay;
        payload2 = (String) state.json;
        ResultUtils2.throwOnFailure(result2);
        if (((Boolean) result2).booleanValue()) {
          return Unit.INSTANCE;
        }
        state.json = payload2;
        state.delay = initialDelay2;
        state.maxDelay = maxDelay2;
        state.label = 2;
        if (DelayHelper.delay(initialDelay2, state) == ucReason2) {
          return ucReason2;
        }
        initialDelay2 = Math.min(initialDelay2 * 2, maxDelay2);
        break;
      case 2:
        maxDelay2 = state.maxDelay;
        initialDelay2 = state.delay;
        payload2 = (String) state.json;
        ResultUtils2.throwOnFailure(result2);
        initialDelay2 = Math.min(initialDelay2 * 2, maxDelay2);
        break;
      default:
        throw new IllegalStateException(
            StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    // Same send-and-backoff loop as in the resumption branch, using the locals from the switch
    // above.
    do {
      // 发送前检查上传条件
      NetworkStatus networkStatus = EventReporter.networkStatus;
      boolean hasNetwork = networkStatus == null || networkStatus.isAvailable();
      boolean success = false;

      if (hasNetwork) {
        final boolean success2;
        state.json = payload2;
        state.delay = initialDelay2;
        state.maxDelay = maxDelay2;
        state.label = 1;
        CancellableCall call = new CancellableCall(CoroutineIntrinsics.intercepted(state), 1);
        call.initCancellability();
        EventReporter.INSTANCE.send(payload2, new ResumeCallback(call));
        Object callResult = call.getResult();
        if (callResult == CoroutineIntrinsics.suspendedMarker()) {
          CoroutineSupport.probeSuspended(state);
        }
        if (callResult == ucReason2) {
          return ucReason2;
        }
        success2 = ((Boolean) callResult).booleanValue();
        success = success2;
      }
      if (success) {
        return Unit.INSTANCE;
      }
      state.json = payload2;
      state.delay = initialDelay2;
      state.maxDelay = maxDelay2;
      state.label = 2;
      if (DelayHelper.delay(initialDelay2, state) == ucReason2) {
        return ucReason2;
      }
      initialDelay2 = Math.min(initialDelay2 * 2, maxDelay2);
    } while (true);
  }
  // 在超时限制内执行任务，超时或取消时静默结束
  public static final Object awaitWithTimeout(SessionUploader uploader, long delay,
      Continuation continuation) {
    PollContinuation pollcontinuation;
    // The continuation is reused only when it belongs to this function and carries the resumption
    // bit; otherwise a new one is created.
    if (continuation instanceof PollContinuation) {
      pollcontinuation = (PollContinuation) continuation;
      if ((pollcontinuation.label & Integer.MIN_VALUE) != 0) {
        pollcontinuation.label -= Integer.MIN_VALUE;
      } else {
        pollcontinuation = new PollContinuation(uploader, continuation);
      }
    } else {
      pollcontinuation = new PollContinuation(uploader, continuation);
    }
    Object obj = pollcontinuation.result;
    Object ucReason = CoroutineIntrinsics.suspendedMarker();
    switch (pollcontinuation.label) {
      case 0:
        ResultUtils2.throwOnFailure(obj);
        // Timeout and cancellation thrown straight away are swallowed, so the function still
        // returns Unit.
        try {
          // The block runs with delay as its time limit. Label 1 is set first, so a suspended
          // timeout call resumes in the second case.
          PollBlock block = new PollBlock(null);
          pollcontinuation.label = 1;
          if (TimeoutRunner.withTimeout(delay, block, pollcontinuation) == ucReason) {
            return ucReason;
          }
        } catch (PollTimeoutException unused) {
        } catch (PollCancelledException unused2) {
        }
        break;
      case 1:
        try {
          // A failure stored in the resumed result is rethrown here. Timeout and cancellation are
          // swallowed as in the first case, while any other exception propagates.
          ResultUtils2.throwOnFailure(obj);
        } catch (PollTimeoutException unused3) {
        } catch (PollCancelledException unused4) {
        }
        break;
      default:
        throw new IllegalStateException(
            StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    // Completes normally whether the block finished, timed out or was cancelled.
    return Unit.INSTANCE;
  }

  public static final void setCurrentTag(String str) {
    // A plain static write; the value, null included, is stored without any check.
    currentTag = str;
  }

  public static final String getCurrentTag() {
    return currentTag;
  }
}
