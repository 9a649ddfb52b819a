/*
 * Ends the flow by sending the bottom navigation bar back to its main destination.
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.daldevan.AppActions

internal class SyviTorNavigator : AppActions {

    override fun finishFlow() {
        ActionsRegistry.getBottomNavBarApi().run {
            navigate(BottomNavParams.main())
        }
    }
}
