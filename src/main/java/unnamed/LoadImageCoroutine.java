/*
 * Coroutine body, built as a SuspendLambda state machine, that starts video playback in a
 * VideoPlayerActivity and then shows a cover image. On the first run (label 0) it checks the
 * VideoInfo and the activity's video view, configures and starts the player, and suspends for one
 * second; on resumption (label 1) it restores the saved locals. It then loads the cover URL into
 * the cover ImageView with Glide and installs a click listener that reports the title and
 * description through ClickReporter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import videoplayer.VideoPlayerActivity;

import kotlin.jvm.functions.Function2;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;

public final class LoadImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoInfo videoInfo;
    public final VideoPlayerActivity activity;
    /**
     * State-machine position: 0 before the first run, 1 after suspending in delay; any other value
     * is rejected.
     */
    public int label;

    // 挂起时保存的状态
    public Object videoView;
    /**
     * Case 1 casts these back, so their types must match what case 0 stores: config holds the
     * activity and playInfo the VideoInfo.
     */
    public Object config;
    public Object playInfo;
    public Object imageView;

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            VideoPlayerActivity videoPlayerActivity;
            VideoInfo videoInfo2;
            ImageView imageView;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    VideoInfo info = this.videoInfo;
                    // A null VideoInfo is an error, while an empty URL, a missing video view or a
                    // missing cover view just ends the coroutine with Unit.
                    if (info == null) {
                        throw new Exception(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    String videoUrl = info.getVideoUrl();
                    if (videoUrl == null || videoUrl.length() == 0) {
                        return Unit.INSTANCE;
                    }
                    videoPlayerActivity = this.activity;
                    BaseVideoView baseVideoView = videoPlayerActivity.videoView;
                    if (baseVideoView == null) {
                        return Unit.INSTANCE;
                    }
                    videoInfo2 = this.videoInfo;
                    baseVideoView.setPlayerFactory(ExoMediaPlayerFactory.create());
                    baseVideoView.setUrl(videoUrl);
                    baseVideoView.setLooping(videoPlayerActivity.autoPlay);
                    BaseVideoView baseVideoView2 = videoPlayerActivity.videoView;
                    if (baseVideoView2 != null) {
                        baseVideoView2.setMute(videoPlayerActivity.isFullScreen);
                    }
                    baseVideoView.start();
                    imageView = videoPlayerActivity.coverImage;
                    if (imageView == null) {
                        return Unit.INSTANCE;
                    }
                    this.videoView = baseVideoView;
                    this.config = videoPlayerActivity;
                    this.playInfo = videoInfo2;
                    this.imageView = imageView;
                    // The label is set before delay is called so that the resumed call lands in
                    // case 1.
                    this.label = 1;
                    // delay returns COROUTINE_SUSPENDED when it really suspends, and invokeSuspend
                    // is called again later; any other result falls straight through to the cover
                    // loading.
                    if (DelayKt.delay(1000L, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                case 1:
                    imageView = (ImageView) this.imageView;
                    videoInfo2 = (VideoInfo) this.playInfo;
                    videoPlayerActivity = (VideoPlayerActivity) this.config;
                    // Checked only after the saved locals are restored; a failed or cancelled
                    // delay is thrown from here.
                    ResultKt.throwOnFailure(obj);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            RequestManager requestManager = Glide.with(imageView);
            String coverUrl = videoInfo2.getCoverUrl();
            // A null cover URL is replaced by an empty string before it reaches Glide.
            requestManager.load(coverUrl == null ? "" : coverUrl).into(imageView);
            VideoPlayerActivity clickActivity = videoPlayerActivity;
            VideoInfo clickInfo = videoInfo2;
            imageView.setOnClickListener(view -> onCoverClick(clickActivity, clickInfo, view));
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // rethrow throws any Throwable, checked ones included, unwrapped, by way of an
            // unchecked generic cast.
            throw rethrow(th);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create and invoke each build a fresh instance from the captured videoInfo and activity,
        // so every start begins at label 0 with no saved state.
        return (Continuation<Unit>) (Continuation) new LoadImageCoroutine(videoInfo, activity, (Continuation) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new LoadImageCoroutine(videoInfo, activity, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    // 点击封面时上报标题和描述
    public static final void onCoverClick(VideoPlayerActivity activity, VideoInfo info, View view) {
        ClickReporter clickReporter = ClickReporter.INSTANCE;
        String title = info.getTitle();
        String reportTitle = title == null ? "" : title;
        String desc = info.getDesc();
        clickReporter.report(activity, reportTitle, desc != null ? desc : "");
    }

    public LoadImageCoroutine(VideoInfo videoInfo, VideoPlayerActivity activity, Continuation<? super LoadImageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.videoInfo = videoInfo;
        this.activity = activity;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
