/*
 * Handles the restart action by showing the bottom navigation bar with BottomNavParams.main().
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.insurancepolicy.AppActions

class AppMainNavActions : AppActions {

    override fun restartApp() {
        ServiceLocator2.bottomNavMain.getBottomNavBarApi().show(BottomNavParams.main())
    }

}
