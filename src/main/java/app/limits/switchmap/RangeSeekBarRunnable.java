/*
 * Runs one of two actions on a RangeSeekBar when executed. Index 0 requests a new layout, and any
 * other index performs the pending update.
 */
package app.limits.switchmap;

import ru.telvoro.rmobile.view.productOpen.RangeSeekBar;

public final class RangeSeekBarRunnable implements Runnable {
    public final int switchIndex;
    public final RangeSeekBar seekBar;

    public RangeSeekBarRunnable(RangeSeekBar rangeSeekBar, int index) {
        this.switchIndex = index;
        this.seekBar = rangeSeekBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switchIndex) {
            case 0:
                this.seekBar.requestLayout();
                return;
            default:
                RangeSeekBar rangeSeekBar = this.seekBar;
                // The flag is cleared before update() runs, so if update() sets it again, that
                // setting is kept.
                rangeSeekBar.isUpdatePosted = false;
                rangeSeekBar.update();
                return;
        }
    }
}
