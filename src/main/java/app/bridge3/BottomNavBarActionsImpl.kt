/*
 * Handles the bottom navigation bar click by navigating to the main destination through the
 * bottom-nav API.
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.digitalrublec2b.BottomNavBarActions

public class BottomNavBarActionsImpl : BottomNavBarActions {
    override fun onClick() {
        ServiceLocator2.bottomNavBar.javaClass
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main())
    }
}
