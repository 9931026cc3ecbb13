/*
 * Plays a video and shows a seconds countdown while it plays, with a close control that asks for
 * confirmation while time remains. onCreate reads auto-play, full-screen and seconds from the
 * launching intent, hides the control row and close button, installs listeners, and starts
 * VideoStartCoroutine on the IO dispatcher. When the player reports state 3 with seconds left, the
 * controls appear and startCountdown launches a flow whose ticks update remainingSeconds and the
 * label and whose completion hides the control row. Errors, state 0, pause, the close dialog and
 * destroy cancel the job through stopCountdown, while onResume restarts it only after a first
 * start. Events are reported to ErrorHandlerHolder.listener when one is set.
 */
package videoplayer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.app.player.R;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.CountdownFlow;
import kotlinx.coroutines.Dispatchers;
import unnamed.ErrorHandlerHolder;
import unnamed.ErrorListener;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Lambda;
import unnamed.ProgressAction;
import unnamed.ProgressCollector;
import unnamed.StringDecoder2;
import kotlin.Unit;
import unnamed.VideoStartCoroutine;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public final class VideoPlayerActivity extends AppCompatActivity {
    /**
     * Intent extra keys are produced by StringDecoder2 when the class loads, so launchers must use
     * these constants rather than literal keys.
     */
    public static final String EXTRA_AUTO_PLAY;
    public static final String EXTRA_FULL_SCREEN;
    public static final String EXTRA_SECONDS;
    public static final Sentinel Companion;

    /**
     * Seconds requested by the intent, 10 by default; the close dialog shows this value, not the
     * time left.
     */
    public int initialSeconds;
    /**
     * Seconds still to count; each tick overwrites it, and a value above 0 decides whether closing
     * asks for confirmation and whether the countdown may restart.
     */
    public int remainingSeconds;

    public VideoView videoView;
    public View controlLayout;

    public View closeView;

    public TextView countdownText;
    /**
     * Set on the first countdown start so onShow is reported once; onResume also requires it
     * before restarting the countdown.
     */
    public boolean hasShownCloseToast;

    public ImageView coverImage;

    public boolean autoPlay;

    public boolean isFullScreen;

    /**
     * The running countdown collection; it is replaced on each start and cancelled by
     * stopCountdown.
     */
    public Job countdownJob;

    /**
     * Guards against starting a second countdown; it stays true after the flow completes until
     * stopCountdown clears it.
     */
    public boolean isRunning;

    /**
     * Starts or resumes the countdown from remainingSeconds, reporting onShow to the listener only
     * the first time.
     */
    public final void startCountdown() {
        if (this.isRunning) {
            return;
        }
        this.isRunning = true;
        if (!this.hasShownCloseToast) {
            ErrorListener listener = ErrorHandlerHolder.listener;
            if (listener != null) {
                listener.onShow();
            }
            this.hasShownCloseToast = true;
        }
        // Any earlier job is cancelled first so two flows never write the label and
        // remainingSeconds at once.
        Job it = this.countdownJob;
        if (it != null) {
            it.cancel((CancellationException) null);
        }
        // Resuming reuses the stored value, so a countdown paused at 4 restarts from 4, not from
        // initialSeconds.
        int start = this.remainingSeconds;

        // Tick callback: stores the emitted number as remainingSeconds and shows it between two
        // decoded text pieces.
        final class SecondsAction extends Lambda implements Function1 {
            SecondsAction() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                int seconds = ((Number) object).intValue();
                VideoPlayerActivity activity = VideoPlayerActivity.this;
                activity.remainingSeconds = seconds;
                TextView text = activity.countdownText;
                if (text != null) {
                    text.setText(StringDecoder2.decode(new byte[]{},
                            new byte[]{}) + seconds + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return Unit.INSTANCE;
            }
        }
        SecondsAction onSeconds = new SecondsAction();

        // Completion callback: clears the label and hides the control row, but leaves the close
        // view visible, then reports onCountdownFinished.
        final class FinishedAction extends Lambda implements Function0 {
            FinishedAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                TextView text = VideoPlayerActivity.this.countdownText;
                if (text != null) {
                    text.setText("");
                }
                View layout = VideoPlayerActivity.this.controlLayout;
                if (layout != null) {
                    layout.setVisibility(View.GONE);
                }
                ErrorListener listener = ErrorHandlerHolder.listener;
                if (listener != null) {
                    listener.onCountdownFinished();
                }
                return Unit.INSTANCE;
            }
        }
        FinishedAction onFinished = new FinishedAction();

        // The flow is produced on the Default dispatcher; the outer flowOn(Main) moves the
        // completion and tick handlers onto the main thread for view updates, and launchIn ties
        // the job to the activity's lifecycle scope.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // counts down from start: each tick updates the text, completion hides the controls
        this.countdownJob = FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(FlowKt.onCompletion(
                FlowKt.flowOn(FlowKt.flow(new CountdownFlow(start, null)), Dispatchers.getDefault()),
                new ProgressCollector(lifecycleScope, onFinished, null)), new ProgressAction(onSeconds, null)),
                Dispatchers.getMain()), lifecycleScope);
    }

    static {
        StringDecoder2.decode(new byte[]{},
                new byte[]{});
        EXTRA_AUTO_PLAY = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        EXTRA_FULL_SCREEN = StringDecoder2.decode(new byte[]{}, new byte[]{});
        EXTRA_SECONDS = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        Companion = new Sentinel();
    }

    public static final class Sentinel {

    }

    /**
     * These defaults match the fallbacks onCreate uses when the intent lacks the extras.
     */
    public VideoPlayerActivity() {
        this.initialSeconds = 10;
        this.autoPlay = true;
    }

    /**
     * Cancels the job and clears isRunning so a later startCountdown is not blocked;
     * remainingSeconds is kept so counting can resume.
     */
    public final void stopCountdown() {
        Job it = this.countdownJob;
        if (it != null) {
            it.cancel((CancellationException) null);
        }

        this.isRunning = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Zero transition animations before super.onCreate turn off the enter animation; finish
        // does the same for the exit.
        this.overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_video);
        Intent intent = this.getIntent();
        // Each value falls back when the intent or extra is missing: auto-play true, full screen
        // false, seconds 10.
        this.autoPlay = intent != null ? intent.getBooleanExtra(EXTRA_AUTO_PLAY, true) : true;
        intent = this.getIntent();
        boolean fullScreen = intent != null ? intent.getBooleanExtra(EXTRA_FULL_SCREEN, false) : false;
        this.isFullScreen = fullScreen;
        intent = this.getIntent();
        int seconds = intent != null ? intent.getIntExtra(EXTRA_SECONDS, 10) : 10;
        this.initialSeconds = seconds;
        // The count starts equal to the requested seconds, e.g. an extra of 5 gives 5 and 5.
        this.remainingSeconds = seconds;
        this.videoView = (VideoView) this.findViewById(R.id.video_view);
        this.controlLayout = this.findViewById(R.id.ll);
        this.closeView = this.findViewById(R.id.iv_close);
        this.countdownText = (TextView) this.findViewById(R.id.tv_countdown);
        this.coverImage = (ImageView) this.findViewById(R.id.iv_cover);
        // The control row and close button stay hidden until the player reports state 3.
        View view = this.controlLayout;
        if (view != null) {
            view.setVisibility(View.GONE);
        }

        view = this.closeView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }

        this.setupListeners();
        // The start coroutine runs on the IO dispatcher inside the lifecycle scope, so it is
        // cancelled with the activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new VideoStartCoroutine(this, null));
    }

    /**
     * Dismisses the dialog before running the close callback, which then finishes the activity.
     */
    public static final void onDialogCloseClick(Dialog dialog, Function0 onClose, View view) {
        dialog.dismiss();
        onClose.invoke();
    }

    /**
     * Dismisses the dialog before running the continue callback, which restarts the countdown and
     * resumes the video.
     */
    public static final void onDialogContinueClick(Dialog dialog, Function0 onContinue, View view) {
        dialog.dismiss();
        onContinue.invoke();
    }

    /**
     * Builds, shows and returns a confirmation dialog whose message wraps the given seconds in
     * decoded text, wiring each button to dismiss and run its callback.
     */
    public final Dialog showCloseDialog(String seconds, Function0<Unit> onClose, Function0<Unit> onContinue) {
        Dialog dialog = new Dialog(this, R.style.dialog_style);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_close, null);
        TextView messageView = (TextView) view.findViewById(R.id.tv_message);
        View closeButton = view.findViewById(R.id.btn_close);
        View continueButton = view.findViewById(R.id.btn_continue);
        messageView.setText(StringDecoder2.decode(new byte[]{},
                new byte[]{}) + seconds + StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        closeButton.setOnClickListener(v -> onDialogCloseClick(dialog, onClose, v));
        continueButton.setOnClickListener(v -> onDialogContinueClick(dialog, onContinue, v));
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT sizes, so the dialog spans
            // the width and fits its content's height.
            attributes.width = -1;
            attributes.height = -2;
            window.setAttributes(attributes);
        }
        // Touching outside or pressing back dismisses the dialog without running either callback.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * Wires the close button and the player's state listener; both fields may be null, in which
     * case that listener is skipped.
     */
    public final void setupListeners() {
        View close = this.closeView;
        if (close != null) {
            close.setOnClickListener(v -> onCloseClick(this, v));
        }

        VideoView it = this.videoView;
        if (it != null) {
            it.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {

                @Override
                public void onPlayStateChanged(int playState) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    new StringBuilder()
                            .append(StringDecoder2.decode(new byte[]{},
                            new byte[]{})).append(playState);
                    // States other than -1, 0 and 3 are ignored.
                    switch (playState) {
                        // State -1 stops the countdown and reports onError to the listener.
                        case -1:
                            VideoPlayerActivity.this.stopCountdown();
                            ErrorListener listener = ErrorHandlerHolder.listener;
                            if (listener != null) {
                                listener.onError();
                            }
                            break;
                        case 0:
                            VideoPlayerActivity.this.stopCountdown();
                            break;
                        // State 3 shows the controls and starts the countdown only while seconds
                        // remain; after the count reaches 0 it no longer restarts, and the
                        // isRunning guard makes repeated state 3 reports harmless.
                        case 3:
                            if (VideoPlayerActivity.this.remainingSeconds > 0) {
                                View layout = VideoPlayerActivity.this.controlLayout;
                                if (layout != null) {
                                    layout.setVisibility(View.VISIBLE);
                                }

                                View closeView = VideoPlayerActivity.this.closeView;
                                if (closeView != null) {
                                    closeView.setVisibility(View.VISIBLE);
                                }

                                VideoPlayerActivity.this.startCountdown();
                            }
                            break;
                    }
                }

                @Override
                public void onPlayerStateChanged(int playerState) {
                }
            });
        }

    }

    /**
     * While seconds remain, closing pauses the video, stops the countdown and asks for
     * confirmation; otherwise it reports onClose and finishes at once.
     */
    public static final void onCloseClick(VideoPlayerActivity activity, View view) {
        if (activity.remainingSeconds > 0) {
            VideoView videoView = activity.videoView;
            if (videoView != null) {
                videoView.pause();
            }

            activity.stopCountdown();

            final class CloseAction extends Lambda implements Function0 {
                CloseAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    ErrorListener listener = ErrorHandlerHolder.listener;
                    if (listener != null) {
                        listener.onSkipped();
                    }
                    activity.finish();
                    return Unit.INSTANCE;
                }
            }

            final class ContinueAction extends Lambda implements Function0 {
                ContinueAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    activity.startCountdown();
                    VideoView player = activity.videoView;
                    if (player != null) {
                        player.resume();
                    }
                    return Unit.INSTANCE;
                }
            }

            // The dialog shows initialSeconds, so with 10 requested and 4 left it shows 10.
            activity.showCloseDialog(String.valueOf(activity.initialSeconds), new CloseAction(), new ContinueAction());
        } else {
            ErrorListener listener = ErrorHandlerHolder.listener;
            if (listener != null) {
                listener.onClose();
            }
            activity.finish();
        }
    }

    /**
     * Zero animations after super.finish suppress the exit transition.
     */
    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(0, 0);
    }

    /**
     * Empty body without calling super, so the back key never closes this screen; only the close
     * view does.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoView it = this.videoView;
        if (it != null) {
            it.release();
        }
        this.stopCountdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoView it = this.videoView;
        if (it != null) {
            it.pause();
        }
        this.stopCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoView it = this.videoView;
        if (it != null) {
            it.resume();
        }

        if (this.remainingSeconds > 0 && this.hasShownCloseToast) {
            this.startCountdown();
        }
    }

    /**
     * Setter for the close view that setupListeners and the close click logic use.
     */
    public final void setIvClose(View view) {
        this.closeView = view;
    }

    /**
     * Setter for the control row that state 3 shows and countdown completion hides.
     */
    public final void setLl(View view) {
        this.controlLayout = view;
    }
}
