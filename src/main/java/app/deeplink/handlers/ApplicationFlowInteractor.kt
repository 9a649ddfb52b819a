/*
 * Sends links whose data contains a "gpc" key to the QR screen, and gives every other link to the
 * action-code dispatch of the parent class.
 */
package app.deeplink.handlers

import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions

class ApplicationFlowInteractor(
    appActions: AppActions,
    action: Int
) : ActionDeepLinkHandler(appActions, action) {
    override fun handleTarget(target: DeepLinkTarget): Boolean {
        // Only key presence is tested, so a "gpc" mapped to null still opens the QR screen.
        if (target.data.containsKey("gpc")) {
            val gpc = target.data["gpc"] as String?
            val lpc = target.data["lpc"] as String?
            val currencyCode = target.data["currencyCode"] as String?
            appActions.openQrScreen()
        } else {
            // The parent's result is ignored. This handler returns true even where the parent
            // would return false.
            super.handleTarget(target)
        }
        return true
    }
}
