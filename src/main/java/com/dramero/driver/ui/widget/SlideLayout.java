/*
 * Lets the user drag this layout down, by at most its second child's measured height, and drag it
 * back up; on release it settles with a 300 ms animation. onMeasure caches the heights of the
 * first two children. onInterceptTouchEvent records where each gesture starts and, on MOVE,
 * decides whether to take it over from the children, checking whether an attached RecyclerView can
 * still scroll that way. onTouchEvent then moves the layout through translationY, feeds a
 * VelocityTracker, and on release picks hidden or shown from the position and fling speed. The
 * shown flag changes only when a settle animation ends.
 */
package com.dramero.driver.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SlideLayout extends LinearLayout {

    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * Fling threshold in pixels per second, because getYScrollVelocity asks the tracker for units
     * per 1000 ms.
     */
    public static final int VELOCAITY_TRACKER = 600;

    private View firstChild;
    private View secondChild;
    /**
     * Both heights are refreshed on every measure pass; secondChildHeight is also the largest
     * translation the layout may take.
     */
    private int firstChildHeight;
    private int secondChildHeight;
    /**
     * Set on each ACTION_DOWN in onInterceptTouchEvent and read on later MOVEs of the same
     * gesture.
     */
    private boolean downInFirstChild;
    private boolean downInSecondChild;
    private float downX;
    private float downY;
    private int touchSlop;
    /**
     * Raw screen Y minus the current translation at touch-down, so translation = rawY - offset
     * keeps the grabbed point under the finger; e.g. down at rawY 800 with translation 0 gives
     * offset 800, and a finger at 850 gives translation 50.
     */
    private float touchOffsetY;
    @Nullable
    private RecyclerView recyclerView;
    /**
     * Starts true and is updated only in the animation end callbacks, so isShow reports the
     * previous state while an animation is still running.
     */
    private boolean shown = true;
    @Nullable
    private VelocityTracker velocityTracker;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final void attachRecyclerView(@Nullable RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final boolean isShow() {
        return this.shown;
    }

    /**
     * With no list attached this counts as being at the top, so downward drags that start on the
     * second child can still be taken over; canScrollVertically(-1) is false when the list cannot
     * scroll further up.
     */
    private final boolean isRecyclerAtTop() {
        boolean atTop;
        if (this.recyclerView == null) {
            atTop = true;
        } else {
            RecyclerView view = this.recyclerView;
            Intrinsics.checkNotNull(view);
            atTop = !view.canScrollVertically(-1);
        }

        return atTop;
    }

    /**
     * Same rule as isRecyclerAtTop, checked in the other direction with canScrollVertically(1).
     */
    private final boolean isRecyclerAtBottom() {
        boolean atBottom;
        if (this.recyclerView == null) {
            atBottom = true;
        } else {
            RecyclerView view = this.recyclerView;
            Intrinsics.checkNotNull(view);
            atBottom = !view.canScrollVertically(1);
        }

        return atBottom;
    }

    /**
     * getChildAt returns null when there are fewer children, so a missing child counts as height
     * 0.
     */
    private final void cacheChildHeights() {
        this.firstChild = this.getChildAt(0);
        this.secondChild = this.getChildAt(1);
        View child = this.firstChild;
        this.firstChildHeight = child != null ? child.getMeasuredHeight() : 0;
        child = this.secondChild;
        this.secondChildHeight = child != null ? child.getMeasuredHeight() : 0;
    }

    /**
     * The Y passed in is in this layout's own coordinates (ev.getY()); a Y exactly equal to
     * firstChildHeight passes both this check and isInSecondChildRange.
     */
    private final boolean isInFirstChild(int downY) {
        return downY <= this.firstChildHeight;
    }

    private final boolean isInSecondChildRange(int downY) {
        return downY >= this.firstChildHeight && downY <= this.firstChildHeight + this.secondChildHeight;
    }

    public final void show() {
        // Moves the layout back to translation 0 over 300 ms.
        ViewPropertyAnimator animator = this.animate().translationY((float) 0).setListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        SlideLayout.this.shown = true;
                    }
                });
        animator.setDuration(300L).start();
    }

    public final void hidden() {
        // Moves the layout down by the second child's height over 300 ms.
        ViewPropertyAnimator animator = this.animate().translationY((float) this.secondChildHeight).setListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        SlideLayout.this.shown = false;
                    }
                });
        animator.setDuration(300L).start();
    }

    private final int getYScrollVelocity() {
        if (this.velocityTracker != null) {
            VelocityTracker tracker = this.velocityTracker;
            Intrinsics.checkNotNull(tracker);
            // Velocity is computed per 1000 ms, so the result is in pixels per second, and
            // positive values mean the finger moved down; with no tracker the result is 0.
            tracker.computeCurrentVelocity(1000);
        }

        int velocity;
        VelocityTracker tracker;
        if (this.velocityTracker != null) {
            tracker = this.velocityTracker;
            Intrinsics.checkNotNull(tracker);
            velocity = (int) tracker.getYVelocity();
        } else {
            velocity = 0;
        }

        return velocity;
    }

    private final void trackVelocity(MotionEvent event) {
        // The tracker is obtained lazily on the first event of a gesture and released on UP or
        // CANCEL, so each gesture starts from a fresh tracker.
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }

        if (this.velocityTracker != null) {
            VelocityTracker tracker = this.velocityTracker;
            Intrinsics.checkNotNull(tracker);
            tracker.addMovement(event);
        }

    }

    private final void releaseVelocityTracker() {
        if (this.velocityTracker != null) {
            VelocityTracker tracker = this.velocityTracker;
            Intrinsics.checkNotNull(tracker);
            // recycle hands the tracker back to the platform pool; clearing the field stops it
            // from being used afterwards.
            tracker.recycle();
        }

        this.velocityTracker = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The heights are cached only after super.onMeasure, because getMeasuredHeight is valid
        // only then.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.cacheChildHeights();
    }

    // Takes over vertical drags that start on the first child, or on the second child
    // once the attached list cannot scroll further in the drag direction.
    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent ev) {
        Intrinsics.checkNotNull(ev);
        float x = ev.getX();
        float y = ev.getY();
        int action = ev.getAction();

        boolean handled;
        // Events other than DOWN and MOVE are never intercepted.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_MOVE) {
                float dx = x - this.downX;
                float dy = y - this.downY;
                // There are three cases: a drag that started on the first child and is more
                // vertical than horizontal (no slop check), a downward drag on the second child
                // past the touch slop with the list at its top, or an upward one with the list at
                // its bottom. E.g. down at y 100 on the second child, then dx 5, dy 30, slop 24,
                // list at top: the gesture is intercepted.
                handled = this.downInFirstChild && Math.abs(dx) < Math.abs(dy) || this.downInSecondChild &&
                        Math.abs(dx) < Math.abs(dy) && dy > (float) 0 && Math.abs(dy) > (float) this.touchSlop &&
                        this.isRecyclerAtTop() || this.downInSecondChild && Math.abs(dx) < Math.abs(dy) &&
                        dy < (float) 0 && Math.abs(dy) > (float) this.touchSlop && this.isRecyclerAtBottom();

                if (handled) {
                    return true;
                }
            }
        } else {
            this.downX = ev.getX();
            this.downY = ev.getY();
            // This has to be set here too, because when a MOVE is intercepted mid-gesture,
            // onTouchEvent never sees that gesture's ACTION_DOWN.
            this.touchOffsetY = ev.getRawY() - this.getTranslationY();
            this.downInFirstChild = this.isInFirstChild((int) this.downY);
            this.downInSecondChild = this.isInSecondChildRange((int) this.downY);
        }

        // DOWN is never intercepted, so children still receive the start of every gesture.
        return false;
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        Intrinsics.checkNotNull(event);
        // Every event is fed to the tracker before the switch, so the velocity read on UP includes
        // the final movement.
        this.trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.touchOffsetY = event.getRawY() - this.getTranslationY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The translation is clamped to 0 through secondChildHeight; e.g. offset 800, rawY
                // 1000 and height 150 give 200, which is clamped to 150.
                float translation = event.getRawY() - this.touchOffsetY;
                if (translation > (float) this.secondChildHeight) {
                    translation = (float) this.secondChildHeight;
                } else if (translation < (float) 0) {
                    translation = (float) 0;
                }

                this.setTranslationY(translation);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean shouldHide = false;
                boolean shouldShow = false;
                int velocity = this.getYScrollVelocity();
                // Past half the height the layout hides unless flung upward faster than 600 px/s;
                // otherwise it shows unless flung downward faster than 600 px/s. E.g. height 200,
                // translation 120, velocity -800: it shows.
                if (this.getTranslationY() > (float) this.secondChildHeight / 2) {
                    if (velocity < -VELOCAITY_TRACKER) {
                        shouldShow = true;
                    } else {
                        shouldHide = true;
                    }
                } else if (velocity > VELOCAITY_TRACKER) {
                    shouldHide = true;
                } else {
                    shouldShow = true;
                }

                if (shouldHide) {
                    this.hidden();
                } else if (shouldShow) {
                    this.show();
                }

                this.releaseVelocityTracker();
                break;
        }

        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
