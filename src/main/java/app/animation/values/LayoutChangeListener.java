/*
 * Reacts to a view's layout change on behalf of a target whose type depends on kind. Kind 0 makes
 * a ViennaToolbar draw its badge, kind 1 refreshes a PreviewView when its size changes, and any
 * other kind posts a task for a CarouselLayoutManager when the bounds change. The target is held
 * as Object and cast inside each branch, so a kind that does not match its target throws
 * ClassCastException.
 */
package app.animation.values;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.datastore.preferences.protobuf.q1_2;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.ui.dispatch2.DispatchRunnable;

import ru.telvoro.alrazo.widget.ViennaToolbar;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        Object target2 = this.target;
        switch (kind) {
            case 0:
                int defaultValue = ViennaToolbar.DEFAULT_VALUE;
                ((ViennaToolbar) target2).drawBadge();
                return;
            case 1:
                PreviewView previewView = (PreviewView) target2;
                PreviewView.a_2 preset = PreviewView.C;
                // Only width and height are compared, so a move without resizing returns early.
                // For example, bounds going from 0,0,100,50 to 10,0,110,50 keep a width of 100 and
                // a height of 50, and the refresh is skipped.
                if (right - left == oldRight - oldLeft) {
                    if (bottom - top == oldBottom - oldTop) {
                        return;
                    }
                }
                previewView.a();
                q1_2.A();
                previewView.getViewPort();
                return;
            default:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target2;
                // Unlike kind 1, all four edges are compared here, so a pure move also posts the
                // task. v.post queues it to run after the current layout pass rather than inside
                // it.
                if (!(left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom)) {
                    v.post(new DispatchRunnable(carouselLayoutManager, 23));
                    return;
                }
                return;
        }
    }

    public LayoutChangeListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
