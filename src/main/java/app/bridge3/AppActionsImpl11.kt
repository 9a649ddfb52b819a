/*
 * Routes app actions to other features: showSuccess hands its params to the success screen API
 * from MediatorImpl, and dismiss navigates the bottom nav bar to its main destination with
 * isActive true.
 */
package app.bridge3

import ru.telvoro.a3payment.AppActions
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

class AppActionsImpl11 : AppActions {

    override suspend fun showSuccess(params: SuccessScreenParams) {
        ServiceLocator2.successScreen.javaClass
        MediatorImpl.successScreenApi().showSuccessScreen(params)
    }

    override fun dismiss() {
        ServiceLocator2.bottomNav.javaClass
        ActionsRegistry.getBottomNavBarApi().navigate(
            BottomNavParams.main(isActive = true),
        )
    }
}
