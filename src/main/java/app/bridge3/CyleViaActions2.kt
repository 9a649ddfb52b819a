/*
 * Implements the close action by returning the bottom navigation bar to its main destination.
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.cylevia.AppActions

class CyleViaActions2 : AppActions {
    override fun closeApp() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main())
    }
}
