/*
 * Finishes a thumb animation on the given RangeSeekBar by clearing isThumbMoving and invalidating,
 * so the bar redraws at rest. When the animation ends, it also calls onProgressChanged if a
 * listener is set; when it is cancelled, it only resets the flag and redraws.
 */
package ru.telvoro.rmobile.view.productOpen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener that implements callbacks of OnProgressChangedListener if animation completed without cancel
 */
public final class RangeSeekBarAnimatorListener extends AnimatorListenerAdapter {

    public final RangeSeekBar seekBar;

    public RangeSeekBarAnimatorListener(RangeSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        seekBar.isThumbMoving = false;
        seekBar.invalidate();
        if (seekBar.progressChangedListener != null) {
            seekBar.getProgress();
            seekBar.getSectionNumber();
            seekBar.progressChangedListener.onProgressChanged();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        seekBar.isThumbMoving = false;
        seekBar.invalidate();
    }
}
