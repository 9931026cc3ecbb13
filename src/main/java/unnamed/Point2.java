/*
 * Mutable pair of float coordinates. The no-argument constructor starts it at (1, 1).
 */
package unnamed;

public class Point2 {
    private float x;
    private float y;

    public Point2() {
        this(1.0F, 1.0F);
    }

    public Point2(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    public void set(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    @Override
    public String toString() {
        // The two values are joined with no separator, so (1.0, 2.0) prints "1.02.0".
        return this.getX() + "" + this.getY();
    }

    /**
     * Uses exact float equality, so values computed along different paths may fail to match.
     */
    public boolean matches(float f, float f2) {
        return this.x == f && this.y == f2;
    }
}
