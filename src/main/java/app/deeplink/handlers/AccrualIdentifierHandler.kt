/*
 * Deep-link handler that reads the identifierType string from the target data, converts it with
 * IdentifierType.get and passes the result to AppActions.openIdentifierType.
 */
package app.deeplink.handlers

import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions

/**
 * Хендлер для диплинков с параметром identifierType
 * */
internal class AccrualIdentifierHandler(
    appActions: AppActions
) : AuthorizedDeepLinkHandler(
    appActions = appActions
) {

    override fun handleTarget(target: DeepLinkTarget): Boolean {
        // A missing or null identifierType returns false before any screen is opened.
        val identifierType = target.data["identifierType"] as String? ?: return false

        appActions.openIdentifierType(
            IdentifierType.get(identifierType)
        )

        return true
    }
}
