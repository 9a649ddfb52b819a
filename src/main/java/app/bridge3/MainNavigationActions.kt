/*
 * Handles close by having the bottom navigation bar navigate to BottomNavParams.main().
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.alledex.AppActions

class MainNavigationActions : AppActions {

    override fun close() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main())
    }
}
