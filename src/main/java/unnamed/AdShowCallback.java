package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

public final class AdShowCallback implements BackupRewardAdListener {
    public final Function0<UnitValue> $onShow;
    public final FragmentActivity $activity;
    public final boolean $reportFlag;
    public final Function0<UnitValue> $onFailed;
    public final Function0<UnitValue> $onClosed;
    public final Function0<UnitValue> $onRewarded;

    public AdShowCallback(Function0<UnitValue> onShow, FragmentActivity activity, boolean reportFlag,
            Function0<UnitValue> onFailed, Function0<UnitValue> onClosed, Function0<UnitValue> onRewarded) {
        $onShow = onShow;
        $activity = activity;
        $reportFlag = reportFlag;
        $onFailed = onFailed;
        $onClosed = onClosed;
        $onRewarded = onRewarded;
    }

    @Override
    public void onRewarded() {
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
