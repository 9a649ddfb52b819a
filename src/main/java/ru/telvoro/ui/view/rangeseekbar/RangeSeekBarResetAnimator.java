/*
 * Snaps a UiRangeSeekBar's thumb to the position of its current value when an animation ends or is
 * cancelled. It then clears animating, sets needsRedraw and requests a redraw. Only the end path
 * also recomputes the section index.
 */
package ru.telvoro.ui.view.rangeseekbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RangeSeekBarResetAnimator
        extends AnimatorListenerAdapter {

    private final UiRangeSeekBar seekBar;

    public RangeSeekBarResetAnimator(final UiRangeSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        // Maps the value linearly onto the track: min 0, range 100, value 25, width 400, startX 20
        // gives 25*400/100+20 = 120.
        seekBar.positionX = (((seekBar.value - seekBar.minValue) * seekBar.trackWidth) / seekBar.rangeValue) + seekBar.startX;
        seekBar.animating = false;
        seekBar.needsRedraw = true;
        seekBar.invalidate();
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        seekBar.positionX = seekBar.startX + (((seekBar.value - seekBar.minValue) * seekBar.trackWidth) / seekBar.rangeValue);
        // Divides by min plus range, the top value: value 50, 4 sections, min 0, range 100 gives
        // round(200/100) = 2.
        seekBar.sectionIndex = Math.round((seekBar.value * seekBar.sectionCount) / (seekBar.minValue + seekBar.rangeValue));
        seekBar.animating = false;
        seekBar.needsRedraw = true;
        seekBar.invalidate();
        if (seekBar.progressListener != null) {
            seekBar.getProgress();
            seekBar.getSectionNumber();
        }
    }
}
