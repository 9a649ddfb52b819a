/*
 * Routes the two exits of the finance picker. Closing opens the bottom navigation on its main tab,
 * and a deep link goes to the shared deeplink handler with the navigator from ServiceLocator2 and
 * the fixed entry point "Fin_Selector".
 */
package app.bridge3

import app.coroutine.context.DeepLinkArgs
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.finpicker.AppActions

class FinPickerBridge: AppActions {

    override fun closeApp() {
        ActionsRegistry.getBottomNavBarApi().open(BottomNavParams.main())
    }

    override fun openDeeplink(deeplink: String) {

        val serviceLocator2 = ServiceLocator2

        DeepLinkArgs.handleDeeplink(
            deeplinkNavigator = serviceLocator2.deeplinkNavigator,
            deeplinkValue = deeplink,
            entryPoint = "Fin_Selector"
        )
    }
}
