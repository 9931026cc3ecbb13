/*
 * Finds a visible scrolling view under a root view. A view tagged with the aabnQGyNY string
 * resource is preferred. Failing that, a depth-first search returns the first NestedScrollingChild
 * that counts as visible. The search stops by throwing a Throwable that carries the found view,
 * which unwinds the recursion at once.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.NestedScrollingChild;

import com.necer.R;

public class ScrollViewFinder {
    public static View findNestedScrollView(Context context, View view) {
        View scrollView = view.findViewWithTag(context.getString(R.string.aabnQGyNY));
        // The tagged view is returned only if it passes the same visibility test, otherwise the
        // tree search runs.
        if (scrollView != null && isVisible(scrollView)) {
            return scrollView;
        }
        try {
            checkNestedScrollChildren(view);
        } catch (NestedScrollFoundException e) {
            // The stack trace is printed on every successful search.
            e.printStackTrace();
            return e.getView();
        }

        // Null means neither the tagged view nor any nested scrolling child was visible.
        return null;
    }

    private static void checkNestedScrollChildren(View view) throws NestedScrollFoundException {
        // The root itself is tested first, so the search works in pre-order: parents before
        // children, and children in index order.
        if (view instanceof NestedScrollingChild) {
            if (isVisible(view)) {
                throw new NestedScrollFoundException(view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = ((ViewGroup) view);
            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof NestedScrollingChild) {
                    if (isVisible(child)) {
                        throw new NestedScrollFoundException(child);
                    }
                }
                checkNestedScrollChildren(child);
            }
        }
    }

    private static boolean isVisible(View view) {
        int visibility = view.getVisibility();
        if (visibility != View.VISIBLE) {
            return false;
        }
        ViewParent parent = view.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            int parentWidth = ((ViewGroup) parent).getWidth();
            Rect rect = new Rect();
            boolean visiable = view.getGlobalVisibleRect(rect);
            int width = rect.width();
            // The view must be showing on screen and be at least half as wide as its parent, using
            // integer division. With a parent 1080 wide, a visible width of 500 fails because 500
            // is less than 540, and 540 passes.
            if (!visiable || width < parentWidth / 2) {
                return false;
            }
        } else if (!view.getGlobalVisibleRect(new Rect())) {
            return false;
        }
        return true;
    }

    /**
     * Extends Throwable, so it is never thrown as an error. It carries the result out of the
     * recursion.
     */
    public static class NestedScrollFoundException extends Throwable {
        private View view;

        public NestedScrollFoundException(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }
}
