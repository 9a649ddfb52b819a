/*
 * Routes three AppActions callbacks: cancel opens payments in the bottom bar, dismiss opens the
 * transfers screen, and openUrl passes the request id to the a2a component.
 */
package app.bridge3

import ru.telvoro.a2a.AppActions
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams

class AppNavigator : AppActions {

    override fun onCancel() {
        ActionsRegistry.getBottomNavBarApi().run {
            navigate(BottomNavParams.payments())
        }
    }

    override fun dismiss() {
        AppDependencies12.getFenroVikApi().run {
            openScreen("transfers")
        }
    }

    override fun openUrl(requestId: String) {
        DependencyModule.a2aComponent.run {
            processRequest(requestId)
        }
    }
}
