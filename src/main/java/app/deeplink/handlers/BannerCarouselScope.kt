/*
 * Routes a link by which keys its data holds: subscriptions when both "gpc" and "lpc" are present,
 * then insurance details for "codeName", else the parent's action-code dispatch.
 */
package app.deeplink.handlers

import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.businessmodel.alrelio.entity.InsuranceCodeNameEntity
import ru.telvoro.deeplink.AppActions

class BannerCarouselScope(
    appActions: AppActions,
    action: Int
) : ActionDeepLinkHandler(appActions, action) {
    override fun handleTarget(target: DeepLinkTarget) = when {
        // Checked first, so a link with "gpc", "lpc" and "codeName" opens subscriptions.
        target.data.containsKey("gpc") && target.data.containsKey("lpc") -> {
            appActions.openSubscriptionsList(
                target.data["gpc"] as String?,
                target.data["lpc"] as String?
            )
            true
        }

        target.data.containsKey("codeName") -> {
            // The key is present here, but a null value throws from requireNotNull, and a
            // non-string value fails the cast.
            val codeName = requireNotNull(target.data["codeName"]) as String
            val source = target.data["source_screen"] as String?
            appActions.openInsuranceDetails(InsuranceCodeNameEntity(codeName), source)
            true
        }

        else -> {
            // Reports handled regardless of what the parent returns.
            super.handleTarget(target)
            true
        }
    }
}
