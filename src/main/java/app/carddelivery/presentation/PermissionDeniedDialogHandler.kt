/*
 * Acts as the callback for both steps of the permission-denied dialog, switching on mode. Mode 0
 * receives the dialog builder and sets its texts, buttons and cancelability. Any other mode
 * handles the positive click by opening app settings with the router's context.
 */
package carddelivery.presentation

import android.content.DialogInterface

import app.capture.DialogBuilder

import app.connection.StringUtils

import carddelivery2.CardDeliveryStrings

internal class PermissionDeniedDialogHandler(
    val router: CardDeliveryRouter,
    private val mode: Int) : (Any) -> Unit {

    override operator fun invoke(value: Any) {
        when (mode) {
            0 -> {
                // Configures the "permission denied" dialog
                val builder = value as DialogBuilder
                builder.setTitle(CardDeliveryStrings.card_delivery_v2_permissions_denied_title)
                builder.setMessage(CardDeliveryStrings.card_delivery_v2_permissions_denied_description)
                builder.setPositiveButtonText(CardDeliveryStrings.card_delivery_v2_permissions_go_to_settings)
                // The positive button gets a second instance with mode 1 that shares this router.
                builder.positiveClickListener =
                    PermissionDeniedDialogHandler(
                        router,
                        1
                    )
                builder.setNegativeButtonText(CardDeliveryStrings.card_delivery_v2_permissions_next_time)
                builder.cancelable = true
                return
            }

            else -> {
                // Throws ClassCastException unless value is a DialogInterface.
                value as DialogInterface
                StringUtils.openAppSettings(router.context)
                return
            }
        }
    }
}
