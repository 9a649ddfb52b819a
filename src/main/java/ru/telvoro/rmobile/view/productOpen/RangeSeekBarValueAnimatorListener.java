/*
 * When a thumb animation ends or is cancelled, derives the RangeSeekBar's progress from the
 * thumb's final position, marks the progress as adjusted, clears isThumbMoving and redraws. Only
 * the end path also updates sectionIndex and calls onProgressAdjusted.
 */
package ru.telvoro.rmobile.view.productOpen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RangeSeekBarValueAnimatorListener extends AnimatorListenerAdapter {

    public final RangeSeekBar seekBar;

    public RangeSeekBarValueAnimatorListener(RangeSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Maps the thumb position linearly onto progress: with trackLeft 20, trackLength 200,
        // thumbCenterX 120, progressRange 100 and minProgress 0, the result is 100*100/200 + 0 =
        // 50.
        seekBar.currentProgress = seekBar.progressRange * (seekBar.thumbCenterX - seekBar.trackLeft) /
                seekBar.trackLength + seekBar.minProgress;
        // Divides by trackLeft + trackLength, the track's right edge; with thumbCenterX 120,
        // sectionCount 4 and an edge of 220, this gives round(2.18) = 2.
        seekBar.sectionIndex = Math.round(seekBar.thumbCenterX * seekBar.sectionCount /
                (seekBar.trackLength + seekBar.trackLeft));

        seekBar.isThumbMoving = false;
        seekBar.isProgressAdjusted = true;
        seekBar.invalidate();
        if (seekBar.progressChangedListener != null) {
            seekBar.getProgress();
            seekBar.getSectionNumber();
            seekBar.progressChangedListener.onProgressAdjusted();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        seekBar.currentProgress = seekBar.progressRange * (seekBar.thumbCenterX - seekBar.trackLeft) /
                seekBar.trackLength + seekBar.minProgress;
        seekBar.isThumbMoving = false;
        seekBar.isProgressAdjusted = true;
        seekBar.invalidate();
    }
}
