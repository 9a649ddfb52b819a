/*
 * Gives a horizontal scroll view a spring-like pull at its edges. A gesture that pushes against an
 * edge the view cannot scroll past shifts the view's container by part of the gesture distance,
 * and the move is reported as consumed.
 */
package app.animation.values;

import android.view.View;

import gesture.ScrollGestureListener;

import ru.telvoro.alrazo.widget.ViennaSpringHorizontalScrollView;

public final class SpringScrollListener extends ScrollGestureListener {
    public final ViennaSpringHorizontalScrollView scrollView;

    @Override
    public final boolean onScrollMove(float dx, float dy) {
        ViennaSpringHorizontalScrollView viennaSpringHorizontalScrollView = this.scrollView;
        // Despite the names, each flag means an edge has been reached. The first is set when dy is
        // positive and the view cannot scroll further right; the second when dy is negative and it
        // cannot scroll further left.
        boolean canScrollRight = dy > 0.0f && !viennaSpringHorizontalScrollView.canScrollHorizontally(1);
        boolean canScrollLeft = dy < 0.0f && !viennaSpringHorizontalScrollView.canScrollHorizontally(-1);
        boolean canScrollHorizontally = viennaSpringHorizontalScrollView.canScrollHorizontally(1);
        ViennaSpringHorizontalScrollView viennaSpringHorizontalScrollView2 = this.scrollView;
        // A view that cannot scroll either way returns false, as does a move away from an edge.
        // For example, dy = 20 at the right end lowers translationX by 20 × 0.3 = 6.
        if (canScrollHorizontally || viennaSpringHorizontalScrollView2.canScrollHorizontally(-1)) {
            if (canScrollLeft || canScrollRight) {
                View containerOf = ViennaSpringHorizontalScrollView.getContainerOf(viennaSpringHorizontalScrollView2);
                containerOf.setTranslationX(containerOf.getTranslationX() - (dy * 0.3f));
                return true;
            }
            return false;
        }
        return false;
    }

    public SpringScrollListener(ViennaSpringHorizontalScrollView viennaSpringHorizontalScrollView) {
        this.scrollView = viennaSpringHorizontalScrollView;
    }
}
