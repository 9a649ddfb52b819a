/*
 * Listener for a UiRangeSeekBar animation. On cancel or end it clears the bar's animating flag and
 * requests a redraw. Only on end does it also pass the bar's progress to the registered progress
 * listener, if one is set.
 */
package ru.telvoro.ui.view.rangeseekbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RangeSeekBarEndAnimator extends AnimatorListenerAdapter {

    private final UiRangeSeekBar seekBar;

    public RangeSeekBarEndAnimator(final UiRangeSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        seekBar.animating = false;
        seekBar.invalidate();
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        seekBar.animating = false;
        seekBar.invalidate();
        final UiRangeSeekBar.OnProgressChangedListener listener = seekBar.progressListener;
        if (listener != null) {
            final int progress = seekBar.getProgress();
            // The section number is fetched but not passed on; the listener receives only the
            // progress.
            seekBar.getSectionNumber();
            listener.onProgressChanged(progress);
        }
    }
}
