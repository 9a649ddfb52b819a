/*
 * Finds where a descendant view's bounds lie in a CoordinatorLayout's coordinates, counting scroll
 * offsets and any transforms on the view and its ancestors. getDescendantRect builds the full
 * transform with getDescendantMatrix, maps the view's local rectangle through it, and rounds the
 * result into the caller's Rect. It reuses one Matrix and one RectF per thread.
 */
package sorting;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DescendantRectUtils {
    /**
     * Per-thread reuse avoids new allocations on each call while keeping threads from sharing one
     * mutable object.
     */
    public static final ThreadLocal MATRIX_CACHE = new ThreadLocal();
    public static final ThreadLocal RECT_F_CACHE = new ThreadLocal();

    public static void getDescendantRect(CoordinatorLayout coordinatorLayout, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        ThreadLocal threadLocal = MATRIX_CACHE;
        Matrix matrix = (Matrix) threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            // The reset is required because getDescendantMatrix only multiplies onto the matrix;
            // leftover state from an earlier call would skew the result.
            matrix.reset();
        }
        getDescendantMatrix(coordinatorLayout, view, matrix);
        ThreadLocal threadLocal2 = RECT_F_CACHE;
        RectF rectF = (RectF) threadLocal2.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal2.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 and truncating rounds non-negative edges to the nearest int, e.g. 10.6
        // becomes 11.1 and then 11; negatives truncate toward zero, e.g. -2.7 becomes -2.2 and
        // then -2.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    // Builds the transform from the layout's coordinates to the view's, walking up through its parents.
    public static void getDescendantMatrix(CoordinatorLayout coordinatorLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // The recursion stops at the layout itself or at a parent that is not a View, so the
        // result is relative to that ancestor.
        if (parent instanceof View && parent != coordinatorLayout) {
            View parentView = (View) parent;
            getDescendantMatrix(coordinatorLayout, parentView, matrix);
            // Subtracting the parent's scroll shifts the child by the parent's scrolled offset;
            // e.g. scrollY 100 moves a child at top 300 up to 200.
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        // Skipping an identity matrix saves a multiply without changing the result.
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
