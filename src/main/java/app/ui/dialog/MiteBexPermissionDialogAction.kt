/*
 * Fills a DialogBuilder with a cancelable permission-denied dialog for the passport scanner, whose
 * positive button opens the app's system settings so the permission can be granted there.
 */
package app.ui.dialog

import app.capture.DialogBuilder
import sybeza.resources.SybeZaStringIds
import utils.openAppSettings

class MiteBexPermissionDialogAction(
    private val controller: ViewController,
) : (DialogBuilder) -> Unit {
    override fun invoke(dialog: DialogBuilder) = with(dialog) {
        setTitleRes(SybeZaStringIds.sybeza_passport_scanner_permissions_denied_title)
        setMessageRes(SybeZaStringIds.sybeza_passport_scanner_permissions_denied_description)
        setPositiveButtonText(SybeZaStringIds.sybeza_passport_scanner_permissions_allow)
        // controller.context is read when the button is tapped, not when the dialog is built.
        positiveClickListener = {
            openAppSettings(
                context = controller.context
            )
        }
        setNegativeButtonText(SybeZaStringIds.sybeza_passport_scanner_permissions_dismiss)
        cancelable = true
    }
}
