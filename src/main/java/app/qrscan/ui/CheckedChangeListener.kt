/*
 * Handles checked-state changes in one of two ways picked by tag. Tag 0 sets the QR scanner
 * flashlight to match the switch, and any other tag forwards the change from a Chip to the two
 * listeners it holds.
 */
package app.qrscan.ui

import android.widget.CompoundButton
import app.ui.binding5.QrScannerBinding
import com.google.android.material.chip.Chip

class CheckedChangeListener(
    val viewBindingOrChip: Any?,
    val tag: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (tag) {
            0 -> {
                (viewBindingOrChip as QrScannerBinding).scannerView.setFlashLightState(isChecked)
                return
            }
            else -> {
                // x is called with the chip itself, while w gets the button that raised the event.
                // Each call is skipped when its listener is null.
                val chip = viewBindingOrChip as Chip
                val internalListener = chip.x
                if (internalListener != null) {
                    internalListener.onCheckedChanged(chip, isChecked)
                }
                val listener = chip.w
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, isChecked)
                }
                return
            }
        }
    }
}
