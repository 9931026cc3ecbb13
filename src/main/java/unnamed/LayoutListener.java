/*
 * Callback that receives the new left, top, right and bottom edges, plus width and height, after a
 * layout change.
 */
package unnamed;

public interface LayoutListener {

    void onLayoutChanged(int left, int top, int right, int bottom, int width, int height);
}
