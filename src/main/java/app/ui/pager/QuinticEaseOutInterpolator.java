/*
 * Eases an animation out along a quintic curve. Progress starts fast and settles at 1.
 */
package app.ui.pager;

import android.view.animation.Interpolator;

/**
 * A quintic interpolating factor.
 */
public final class QuinticEaseOutInterpolator implements Interpolator {
    public final int mode;

    public QuinticEaseOutInterpolator(int mode) {
        this.mode = mode;
    }

    @Override
    public final float getInterpolation(float t) {

        // Every mode falls to the default branch.
        switch (mode) {
            default: {
                // Computes (t-1)^5 + 1. For example, t=0 gives 0, t=0.5 gives 0.96875 (1 -
                // 0.03125), and t=1 gives 1.
                t -= 1f;

                return t * t * t * t * t + 1f;
            }
        }
    }
}
