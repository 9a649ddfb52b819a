/*
 * Defers one call: when run, it passes the progress fixed at construction, with constant arguments
 * 1.0f and 5, through helper.
 */
package ui.motion;

import androidx.constraintlayout.helper.widget.a_2;

public final class MotionProgressRunnable implements Runnable {
    public final a_2 helper;
    public final float progress;

    public MotionProgressRunnable(a_2 helper, float progress) {
        this.helper = helper;
        this.progress = progress;
    }

    @Override
    public final void run() {
        this.helper.o.E.L0(1.0f, this.progress, 5);
    }
}
