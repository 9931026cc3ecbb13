/*
 * Builds a report request and waits for its answer. Four string values (model name, app id,
 * channel and solar text) are each checked for null and put under fixed keys in a map. The map is
 * posted by ReportInfoFetchAction inside runBlocking, and the response data is copied into a
 * VideoInfo.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ReportInfoProvider implements AppHolder {
    @Override
    public VideoInfo fetchReportInfo() throws InterruptedException {
        HashMap hashMap = new HashMap();
        String modelName = ConfigAccessor.getModelName();
        Intrinsics.checkNotNullExpressionValue(modelName,
                DUSiG.ycJ(new byte[]{},
                new byte[]{}));
        hashMap.put(DUSiG.ycJ(new byte[]{},
                new byte[]{}), modelName);
        String appId = AdManager2.INSTANCE.getConfig().getAppId();
        Intrinsics.checkNotNullExpressionValue(appId,
                DUSiG.ycJ(new byte[]{}, new byte[]{}));
        hashMap.put(DUSiG.ycJ(new byte[]{}, new byte[]{}), appId);
        String channel = AdManager2.INSTANCE.getConfig().getChannel();
        Intrinsics.checkNotNullExpressionValue(channel,
                DUSiG.ycJ(new byte[]{},
                new byte[]{}));
        hashMap.put(DUSiG.ycJ(new byte[]{},
                new byte[]{}), channel);
        String solarText = ConfigAccessor.getSolarText();
        Intrinsics.checkNotNullExpressionValue(solarText,
                DUSiG.ycJ(new byte[]{},
                new byte[]{}));
        hashMap.put(DUSiG.ycJ(new byte[]{},
                new byte[]{}), solarText);
        // runBlocking holds the calling thread until the post finishes, so this method's caller
        // waits for the whole network exchange. The mask 1 leaves the coroutine context at its
        // default.
        ReportData it = (ReportData) ((ApiResponse) CoroutineBuilders.runBlocking$default(null, new ReportInfoFetchAction(hashMap, (Continuation<? super ReportInfoFetchAction>) null), 1, null)).getData();
        if (it != null) {
            return new VideoInfo(it.getId(), it.getName(), it.getTime(), it.getValue());
        }
        // A response without data gives null rather than an exception.
        return null;
    }
}
