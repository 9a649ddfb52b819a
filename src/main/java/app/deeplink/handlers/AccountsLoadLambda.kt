/*
 * Opens one of three screens chosen by the constructor's accountId, and only for clients outside
 * the private banking category.
 */
package app.deeplink.handlers

import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.deeplink.AppActions

class AccountsLoadLambda(
    appActions: AppActions,
    private val clientManager: ClientManager,
    private val accountId: Int
) : AuthorizedDeepLinkHandler(appActions) {
    /**
     * Each branch returns true after opening its screen and false for private banking clients. For
     * example, 1 opens the ATM screen, 0 opens tariffs, and any other value opens add-card.
     */
    override fun handleTarget(target: DeepLinkTarget) = when (accountId) {
        1 -> {
            if (!clientManager.isCategoryPrivateBanking()) {
                appActions.openAtmScreen()
                true
            } else {
                false
            }
        }

        0 -> {
            if (!clientManager.isCategoryPrivateBanking()) {
                appActions.openTariffsScreen()
                true
            } else {
                false
            }
        }

        else -> {
            if (!clientManager.isCategoryPrivateBanking()) {
                appActions.openAddCardScreen()
                true
            } else {
                false
            }
        }
    }
}
