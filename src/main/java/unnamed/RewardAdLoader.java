package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * 激励视频广告的加载器（{@link AdOrchestrator} 按页面懒创建）。广告 SDK 不在构建中：
 * 它只记下所属页面，不加载广告。
 */
public final class RewardAdLoader {

    public final FragmentActivity activity;

    public RewardAdLoader(FragmentActivity activity) {
        this.activity = activity;
    }
}
