/*
 * Deep-link handler that reads the identifierType string from the target data, converts it with
 * IdentifierType.get and passes it by name to AppActions.openIdentifierScreen.
 */
package app.deeplink.handlers

import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions

/**
 * Хендлер для диплинка с параметром identifierType
 * */
internal class IdentifierLinkHandler(
    appActions: AppActions
) : AuthorizedDeepLinkHandler(
    appActions = appActions
) {

    override fun handleTarget(target: DeepLinkTarget): Boolean {
        // A missing or null value returns false before any screen opens.
        val identifierType = target.data["identifierType"] as String? ?: return false

        appActions.openIdentifierScreen(
            identifierType = IdentifierType.get(identifierType)
        )

        return true
    }
}
