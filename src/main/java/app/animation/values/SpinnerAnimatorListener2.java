/*
 * Restarts a ViennaSpinner's animation each time a run ends normally while the spinner's
 * infinityAnimationEnabled flag is set. Before restarting, it resets maxSweepAngle to 135 and
 * rotationOffset to 0.
 */
package app.animation.values;

import android.animation.Animator;

import android.animation.AnimatorListenerAdapter;

import ru.telvoro.alrazo.widget.ViennaSpinner;

public final class SpinnerAnimatorListener2 extends AnimatorListenerAdapter {
    public boolean cancelled;
    public final ViennaSpinner spinner;

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so this flag stops a
        // cancelled run from restarting. onAnimationStart clears it for the next run.
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!this.cancelled) {
            ViennaSpinner viennaSpinner = this.spinner;
            if (viennaSpinner.infinityAnimationEnabled) {
                viennaSpinner.maxSweepAngle = 135.0f;
                viennaSpinner.rotationOffset = 0.0f;
                viennaSpinner.startAnimation();
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.cancelled = false;
    }

    public SpinnerAnimatorListener2(ViennaSpinner viennaSpinner) {
        this.spinner = viennaSpinner;
    }
}
