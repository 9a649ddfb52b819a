/*
 * Builds values for a VisibilityChangeRecyclerOnScrollListener, picked by classId. Id 0 returns,
 * as an Integer, the distance from the lowest of the owner's views to the bottom of the screen. Id
 * 1 returns a 300 ms ValueAnimator running from 0 up to the owner's translationDistance, and any
 * other id returns one running from that distance back to 0. Both animators report each frame to a
 * ViewTranslationListener bound to the owner, with mode 1 for the rising one and 0 for the falling
 * one.
 */
package view.animation;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.NoSuchElementException;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class AnimationSupplier implements Function0 {
    public final int classId;
    public final VisibilityChangeRecyclerOnScrollListener owner;

    public AnimationSupplier(VisibilityChangeRecyclerOnScrollListener visibilityChangeRecyclerOnScrollListener, int i) {
        this.classId = i;
        this.owner = visibilityChangeRecyclerOnScrollListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Distance from the lowest view's top to the bottom of the screen
                VisibilityChangeRecyclerOnScrollListener visibilityChangeRecyclerOnScrollListener = this.owner;
                // Screen height in pixels is taken from the first view's display metrics.
                float f = visibilityChangeRecyclerOnScrollListener.views[0].getContext().getResources().getDisplayMetrics().heightPixels;
                View[] viewArr = visibilityChangeRecyclerOnScrollListener.views;
                if (viewArr.length == 0) {
                    throw new NoSuchElementException();
                }
                // A linear scan keeps the largest y among all views; getY is the top edge relative
                // to the parent, including translation.
                float y = viewArr[0].getY();
                int lastIndex = ArraysKt.getLastIndex(viewArr);
                if (1 <= lastIndex) {
                    int i = 1;
                    while (true) {
                        y = Math.max(y, viewArr[i].getY());
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                // Example: with heightPixels 2400 and views at y 1800 and 2000, this gives 2400 -
                // 2000 = 400; the int cast truncates any fraction toward zero.
                return Integer.valueOf((int) (f - y));
            case 1:
                final VisibilityChangeRecyclerOnScrollListener visibilityChangeRecyclerOnScrollListener2 = this.owner;
                ValueAnimator valueAnimator = new ValueAnimator();
                // translationDistance is read once here, so the animator keeps the value it had
                // when it was built.
                valueAnimator.setIntValues(0, ((Number) visibilityChangeRecyclerOnScrollListener2.translationDistance.getValue()).intValue());
                valueAnimator.setDuration(300L);
                valueAnimator.addUpdateListener(new ViewTranslationListener(visibilityChangeRecyclerOnScrollListener2, 1));
                return valueAnimator;
            default:
                final VisibilityChangeRecyclerOnScrollListener visibilityChangeRecyclerOnScrollListener3 = this.owner;
                ValueAnimator valueAnimator2 = new ValueAnimator();
                // Same 300 ms length as id 1 but with the range reversed, so the two animators
                // mirror each other.
                valueAnimator2.setIntValues(((Number) visibilityChangeRecyclerOnScrollListener3.translationDistance.getValue()).intValue(), 0);
                valueAnimator2.setDuration(300L);
                valueAnimator2.addUpdateListener(new ViewTranslationListener(visibilityChangeRecyclerOnScrollListener3, 0));
                return valueAnimator2;
        }
    }
}
