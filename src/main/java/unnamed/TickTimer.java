/*
 * A one-second ticker on the main looper, shared through Companion.obtain, which lazily creates
 * the single instance. start posts message 100 with a one-second delay. handleTick increments the
 * count, posts the next message and calls each listener with the new count, so ticking continues
 * until stop removes the pending message. reset zeroes the count and, while running, restarts the
 * one-second wait.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// 定义定时器，支持多监听回调，也是单例
public final class TickTimer {

    public static final Companion Companion = new Companion(null);
    private static TickTimer instance;
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> handleTick(this, msg));

    // 可有多个监听者
    private ArrayList<TimerListener> listeners = new ArrayList<>();

    private boolean running; // 定时器开始运行
    private int tickCount;

    public interface TimerListener {
        void onTimer(int tickCount);
    }

    // 回调
    private static final boolean handleTick(TickTimer this$0, Message msg) {
        Intrinsics.checkNotNull(this$0, "");
        Intrinsics.checkNotNull(msg, "");
        if (msg.what == 100) {
            this$0.tickCount++;
            // Rescheduling before notifying puts the next tick in the queue first, so a listener
            // that calls stop here cancels it.
            this$0.start();
            // Iterating over a copy lets a listener add or remove listeners during its callback
            // without a ConcurrentModificationException.
            for (TimerListener listener : new ArrayList<>(this$0.listeners)) {
                listener.onTimer(this$0.tickCount);
            }
        }
        // Returning false lets the Handler also run its own handleMessage, which adds nothing for
        // a plain Handler.
        return false;
    }


    /**
     * 单例
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TickTimer obtain() {
            if (TickTimer.getInstance() == null) {
                TickTimer.setInstance(new TickTimer());
            }
            TickTimer instance = TickTimer.getInstance();
            Intrinsics.checkNotNull(instance);
            return instance;
        }
    }

    public static final TickTimer getInstance() {
        return instance;
    }

    public static final void setInstance(TickTimer tickTimer) {
        instance = tickTimer;
    }

    public final void addListener(TimerListener callback) {
        Intrinsics.checkNotNull(callback, "callback");
        this.listeners.add(callback);
    }

    public final void removeListener(TimerListener callback) {
        this.listeners.remove(callback);
    }

    public final boolean getRunning() {
        return this.running;
    }

    public final void reset() {
        this.tickCount = 0;
        if (this.running) {
            start();
        }
    }

    public final void stop() {
        this.running = false;
        this.handler.removeMessages(100);
    }

    public final void start() {
        this.running = true;
        // Removing any pending tick first keeps at most one in the queue, so repeated start calls
        // restart the wait instead of speeding up the ticks.
        this.handler.removeMessages(100);
        this.handler.sendEmptyMessageDelayed(100, 1000L);
    }
}
