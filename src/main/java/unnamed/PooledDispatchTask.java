/*
 * Runs one animation step from a small object pool. obtain takes an instance from the pool and
 * overwrites its target, start point, interpolator and view. run copies the start point into the
 * inherited point array, lets the interpolator transform it in place, and hands the result and
 * view to the target. It then releases itself back to the pool.
 */
package unnamed;

import android.view.View;

public class PooledDispatchTask extends ViewAnimationTask {
    private static ObjectPool<PooledDispatchTask> pool = ObjectPool.create(2, new PooledDispatchTask(null, 0, 0, null, null));

    static {
        pool.setGrowthRate(0.5f);
    }

    public PooledDispatchTask(AnimationTarget target, float startX, float startY, Interpolator2 interpolator, View view) {
        super(target, startX, startY, interpolator, view);
    }

    public static PooledDispatchTask obtain(AnimationTarget target, float startX, float startY, Interpolator2 interpolator, View view) {
        PooledDispatchTask object = pool.acquire();
        object.target = target;
        object.startX = startX;
        object.startY = startY;
        object.interpolator = interpolator;
        object.view = view;
        return object;
    }

    public static void recycle(PooledDispatchTask task) {
        pool.release(task);
    }

    @Override
    public void run() {
        point[0] = startX;
        point[1] = startY;
        interpolator.interpolate(point);
        target.apply(point, view);
        // After this the pool may hand the same object to another caller, so nothing should touch
        // this task's fields once run returns.
        recycle(this);
    }

    @Override
    protected ObjectPool.Poolable newInstance() {
        return new PooledDispatchTask(target, startX, startY, interpolator, view);
    }
}
