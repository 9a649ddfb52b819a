/*
 * Implements EldaLinApi by delegation: clearing settings closes the settings screen on the Router
 * that getRouter returns, and promotion is enabled only when the client manager reports an
 * employee.
 */
package app.eldalin

import app.actions.DependencyPropertyRef
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.eldalin.EldaLinApi
import ru.telvoro.eldalin.presentation.navigation.Router

class EldaLinImpl(
    val getRouter: DependencyPropertyRef,
    val clientManager: ClientManager
) : EldaLinApi {
    override fun clearSettings() {
        (getRouter.invoke() as Router).closeSettingsScreen()
    }

    override fun isPromotionEnabled(): Boolean {
        return clientManager.isEmployee
    }
}
