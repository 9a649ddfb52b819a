/*
 * Gives seek bar listeners empty start and stop touch callbacks that subclasses cannot override.
 */
package pelrara

import android.widget.SeekBar

abstract class BaseSeekBarListener : SeekBar.OnSeekBarChangeListener {
    final override fun onStartTrackingTouch(seekBar: SeekBar) { /*do nothing*/ }
    final override fun onStopTrackingTouch(seekBar: SeekBar) { /*do nothing*/ }
}
