/*
 * Implements the feature's exit action by returning the bottom navigation bar to its main
 * destination.
 */
package app.bridge3

import ru.telvoro.jalnorix.AppActions
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams

class BottomNavAppActions : AppActions {
    override fun exitApp() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main())
    }
}
