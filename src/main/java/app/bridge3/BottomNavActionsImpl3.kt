/*
 * When a tab is selected, navigates the bottom navigation bar API to the destination built by
 * BottomNavParams.main().
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.digitalrublepassword.BottomNavBarActions

class BottomNavActionsImpl3 : BottomNavBarActions {
    override fun onTabSelected() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main())
    }
}
