/*
 * Handles checked changes for one of the two delivery radio buttons, with variant choosing which
 * one. It acts only when a press checks the button. It unchecks the other button and shows either
 * the point-of-issue group or the delivery address. It sets the address's required flag to match,
 * then tells the callback whether point of issue is now selected.
 */
package app.oneclick2

import android.widget.CompoundButton

import app.oneclick.holder.OneClickDeliveryHolder
import app.oneclick.walkin.WalkInFormCallback
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show

class PointOfIssueToggleListener(
    private val holder: OneClickDeliveryHolder,
    private val callback: WalkInFormCallback,
    private val variant: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Variant 0 switches to the point of issue, any other variant to the delivery address
        when (variant) {
            0 -> {
                // The isChecked test ignores the unchecking that the other button's listener
                // applies here. The isPressed test skips any change not made by a press.
                if (buttonView.isPressed && isChecked) {
                    holder.firstRadioButton.isChecked = false
                    holder.pointOfIssueGroup.show()
                    holder.deliveryAddressView.hide()
                    holder.deliveryAddressView.disableRequired()
                    callback.invoke(true)
                }
            }
            else -> {
                if (buttonView.isPressed && isChecked) {
                    holder.secondRadioButton.isChecked = false
                    holder.pointOfIssueGroup.hide()
                    holder.deliveryAddressView.show()
                    holder.deliveryAddressView.enableRequired()
                    callback.invoke(false)
                }
            }
        }
    }
}
