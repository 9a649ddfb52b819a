/*
 * Handles finishApp by having the bottom navigation bar navigate to BottomNavParams.main().
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.cardorder.AppActions

class MainNavigationActions2 : AppActions {
    override fun finishApp() {
        ActionsRegistry.getBottomNavBarApi()
            .navigate(BottomNavParams.main())
    }
}
