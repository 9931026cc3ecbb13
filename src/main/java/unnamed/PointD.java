/*
 * Reuses point objects through a shared pool: obtain takes an instance from the pool and
 * overwrites both coordinates, and recycle hands it back for later reuse.
 */
package unnamed;

public class PointD extends ObjectPool.BaseTask {

    private static ObjectPool<PointD> pool;

    public double coordX;
    public double coordY;

    static {
        pool = ObjectPool.create(64, new PointD(0,0));
        pool.setLoadFactor(0.5f);
    }

    private PointD(double x, double y) {
        this.coordX = x;
        this.coordY = y;
    }

    /**
     * Both coordinates are reset because a pooled instance may still hold values from its previous
     * use.
     */
    public static PointD obtain(double x, double y) {
        PointD point = pool.acquire();
        point.coordX = x;
        point.coordY = y;
        return point;
    }

    public static void recycle(PointD point) {
        pool.release(point);
    }

    @Override
    protected ObjectPool.BaseTask createInstance() {
        return new PointD(0,0);
    }

    @Override
    public String toString() {
        return "" + coordX + "" + coordY;
    }
}
