/*
 * Keeps two radio buttons mutually exclusive. When a press checks this listener's button, it
 * unchecks the other button and runs the callback.
 */
package app.oneclick2

import android.widget.CompoundButton

import app.oneclick.holder.OneClickFormHolder

class RadioToggleListener(
    private val holder: OneClickFormHolder,
    private val callback: () -> Unit,
    private val variant: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Variant 0 unchecks the first radio button, any other variant the second one
        when (variant) {
            0 -> {
                // Requiring both a press and a checked state ignores programmatic changes, such as
                // the unchecking this listener applies to the other button.
                if (buttonView.isPressed && isChecked) {
                    holder.firstRadioButton.isChecked = false
                    callback.invoke()
                }
            }
            else -> {
                if (buttonView.isPressed && isChecked) {
                    holder.secondRadioButton.isChecked = false
                    callback.invoke()
                }
            }
        }
    }
}
