/*
 * A coroutine body that posts a string map through the ApiService returned by
 * AdStatsReporter.getSettings and returns whatever postData produced. State 0 starts the post and
 * returns the suspension marker if it suspends. State 1 resumes with the delivered result,
 * rethrows a failure and falls through to return the result. The typed invoke builds a fresh copy
 * via create and runs it from state 0. The untyped invoke only casts its arguments and delegates
 * to it.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReportInfoFetchAction extends LambdaCoroutine implements Function2 {
    public int label;
    public final HashMap<String, String> map;

    public ReportInfoFetchAction(HashMap<String, String> map2, Continuation<? super ReportInfoFetchAction> continuation) {
        super(2, (Continuation) continuation);
        this.map = map2;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReportInfoFetchAction(this.map, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((uAdMVblpG) scope, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultUtils2.throwOnFailure(result);
                ApiService settings = AdStatsReporter.INSTANCE.getSettings();
                HashMap<String, String> hashMap = this.map;
                // Setting the label before postData means a resumed call goes straight to case 1
                // and never posts the map twice.
                this.label = 1;
                Object postData = settings.postData(hashMap, this);
                if (postData == coroutine_suspended) {
                    return coroutine_suspended;
                }
                result = postData;
                break;
            case 1:
                ResultUtils2.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(DUSiG.ycJ(new byte[]{},
                        new byte[]{}));
        }
        // Both paths reach this line, with the immediate result or the resumed one. Callers then
        // cast it to ApiResponse.
        return result;
    }

    public final Object invoke(uAdMVblpG coroutineScope, Continuation<? super ApiResponse<ReportData>> continuation) {
        return ((ReportInfoFetchAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
