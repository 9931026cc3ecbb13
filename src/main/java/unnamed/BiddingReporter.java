/*
 * Reports client bidding results to a remote settings endpoint as a resumable coroutine body.
 * create copies the bidding object, slot id and request id into a new instance bound to the scope,
 * invoke starts that instance, and invokeSuspend runs as a two-state machine keyed on label. State
 * 0 builds a string map of device, app and SDK details plus the fetched ads as JSON, logs it and
 * posts it. State 1 takes the resumed result, and errors from the post are caught and wrapped
 * instead of being rethrown.
 */
package unnamed;

import android.os.Build;

import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class BiddingReporter extends SuspendLambdaBase implements Function2<AdCoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * Scope handed to create, kept so the first state of invokeSuspend can read it.
     */
    public Object scope;

    /**
     * Resume point: 0 before the post, 1 after it suspended; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    public int label;

    public final TTClientBidding bidding;

    public final String slotId;

    public final String requestId;

    public BiddingReporter(TTClientBidding bidding2, String str, String str2, Continuation<? super BiddingReporter> adContinuation) {
        // Arity 2 matches the two parameters of Function2, the scope and the continuation.
        super(2, (Continuation) adContinuation);
        this.bidding = bidding2;
        this.slotId = str;
        this.requestId = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> adContinuation) {
        // A new instance per run starts with label 0 and leaves this one reusable as a template.
        BiddingReporter biddingReporter = new BiddingReporter(this.bidding, this.slotId, this.requestId, (Continuation) adContinuation);
        biddingReporter.scope = obj;
        return (Continuation<Unit>) (Continuation) biddingReporter;
    }

    @Override
    public final Object invoke(AdCoroutineScope adCoroutineScope, Continuation<? super Unit> adContinuation) {
        // Unit is the initial result fed into state 0.
        return ((BiddingReporter) (Object) create(adCoroutineScope, adContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = SuspendMarkers.getCoroutineSuspended();
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // resumed with the outcome of the suspended request
            try {
                // Rethrows if the post resumed with a failure; the catch below wraps it, so a
                // failed post still ends with Unit.
                ResultSupport.throwOnFailure(obj);
                Result2.box((ApiResponse) obj);
            } catch (Throwable th) {
                Result2.Companion companion2 = Result2.companion;
                Result2.box(ResultSupport.createFailure(th));
            }
        } else {
            // The starting result must not carry a failure before any work begins.
            ResultSupport.throwOnFailure(obj);
            AdCoroutineScope adCoroutineScope = (AdCoroutineScope) this.scope;
            HashMap hashMap = new HashMap();
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigAccessor.getDeviceId());
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            // This preference value is required; when it is null the else branch throws
            // NullPointerException and nothing is posted.
            Object obj3 = PreferenceStore.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj3 != null) {
                hashMap.put(str, (String) obj3);
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                List<AdInfo2> fetchAds = AdFetcher.INSTANCE.fetchAds(this.bidding);
                // With no ads to report, the coroutine logs and finishes without posting.
                if (fetchAds == null) {
                    AdLogKt.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return Unit.INSTANCE;
                }
                // HTML escaping is off, so characters such as < or = in the ad data stay literal
                // in the JSON.
                Gson create = new GsonBuilder().disableHtmlEscaping().create();
                String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String json = create.toJson((Object) fetchAds);
                Intrinsics.checkNotNull(json, StringDecoder.decode(new byte[]{}, new byte[]{}));
                hashMap.put(str2, json);
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.slotId);
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.requestId);
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), BuildInfo.INSTANCE.getSdkVersion());
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ObjectGraphSearch.INSTANCE.getPluginVersion()));
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), BuildInfo.INSTANCE.getAppVersion());
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), BuildInfo.INSTANCE.getOsVersion());
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), BuildInfo.INSTANCE.getChannel());
                // The whole payload is logged as JSON before it is sent.
                AdLogKt.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + create.toJson((Object) hashMap));
                try {
                    Result2.Companion companion = Result2.companion;
                    // label has to be set before the call so that, if postBidding suspends,
                    // resumption enters the state 1 branch.
                    this.label = 1;
                    obj = AdStatsReporter.INSTANCE.getSettings().postBidding(hashMap, this);
                    if (obj == coroutineSuspended) {
                        // Returning the marker hands control back to the caller; the post finishes
                        // later and calls invokeSuspend again.
                        return coroutineSuspended;
                    }
                    Result2.box((ApiResponse) obj);
                } catch (Throwable th) {
                    Result2.Companion companion2 = Result2.companion;
                    Result2.box(ResultSupport.createFailure(th));
                }
            } else {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return Unit.INSTANCE;
    }
}
