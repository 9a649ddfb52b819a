/*
 * Run as a no-argument function, it hides or reveals the delivery group and sets the delivery
 * address field's required flag to match, choosing by variant.
 */
package app.oneclick2

import ru.telvoro.uiext.fadeIn
import ru.telvoro.uiext.hide
import app.oneclick.holder.OneClickFormHolder

class DeliveryGroupToggle(
    private val holder: OneClickFormHolder,
    private val variant: Int
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> {
                holder.deliveryAddressView.disableRequired()
                holder.deliveryGroup.hide()
            }
            else -> {
                holder.deliveryGroup.fadeIn()
                holder.deliveryAddressView.enableRequired()
            }
        }
    }

}
