/*
 * Creates a new ValueAnimator for a ViennaCircularProgress on every invoke, with kind choosing its
 * timing. Both setups attach a CircularProgressListener built from the same progress view and the
 * kind's number. No start or end values are set here.
 */
package app.animation.values;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.functions.Function0;

import ru.telvoro.alrazo.widget.ViennaCircularProgress;

public final class ProgressAnimatorFactory implements Function0<ValueAnimator> {
    public final int kind;
    public final ViennaCircularProgress progress;

    @Override
    public final ValueAnimator invoke() {
        int kind = this.kind;
        ViennaCircularProgress progress2 = this.progress;
        switch (kind) {
            case 0:
                int defaultValue = ViennaCircularProgress.DEFAULT_VALUE;
                ValueAnimator valueAnimator = new ValueAnimator();
                // Kind 0 gives a single 200 ms run that slows toward its end.
                valueAnimator.setDuration(200L);
                valueAnimator.setInterpolator(new DecelerateInterpolator());
                valueAnimator.addUpdateListener(new CircularProgressListener(progress2, 0));
                return valueAnimator;
            default:
                int defaultValue2 = ViennaCircularProgress.DEFAULT_VALUE;
                ValueAnimator valueAnimator2 = new ValueAnimator();
                // Any other kind gives a 2000 ms linear cycle. A repeat count of -1 is
                // ValueAnimator.INFINITE, so it loops until cancelled or ended.
                valueAnimator2.setDuration(2000L);
                valueAnimator2.setRepeatCount(-1);
                valueAnimator2.setInterpolator(new LinearInterpolator());
                valueAnimator2.addUpdateListener(new CircularProgressListener(progress2, 1));
                return valueAnimator2;
        }
    }

    public ProgressAnimatorFactory(ViennaCircularProgress circularProgress, int kind) {
        this.kind = kind;
        this.progress = circularProgress;
    }
}
