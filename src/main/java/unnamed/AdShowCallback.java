/*
 * Adapts BackupRewardAd listener events to the Function0 callbacks passed to
 * AdOrchestrator.showBackupRewardAd. A reward and a failure each also run onClosed, so the caller
 * gets a close signal after either outcome. A show runs onShow and then reports through
 * AdShowReporter with the stored activity and flag. Clicks and skips are ignored.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AdShowCallback implements BackupRewardAdListener {
    public final Function0<Unit> $onShow;
    public final FragmentActivity $activity;
    public final boolean $reportFlag;
    public final Function0<Unit> $onFailed;
    public final Function0<Unit> $onClosed;
    public final Function0<Unit> $onRewarded;

    public AdShowCallback(Function0<Unit> onShow, FragmentActivity activity, boolean reportFlag,
            Function0<Unit> onFailed, Function0<Unit> onClosed, Function0<Unit> onRewarded) {
        $onShow = onShow;
        $activity = activity;
        $reportFlag = reportFlag;
        $onFailed = onFailed;
        $onClosed = onClosed;
        $onRewarded = onRewarded;
    }

    @Override
    public void onRewarded() {
        // The reward callback runs before onClosed, so the reward is granted before any close
        // handling.
        $onRewarded.invoke();
        $onClosed.invoke();
    }

    @Override
    public void onClicked() {
    }

    @Override
    public void onFailed() {
        $onFailed.invoke();
        $onClosed.invoke();
    }

    @Override
    public void onShow() {
        $onShow.invoke();
        AdShowReporter.INSTANCE.report($activity, $reportFlag);
    }

    @Override
    public void onSkipped() {
    }
}
