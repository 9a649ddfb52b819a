/*
 * Handles closeApp by switching the bottom navigation bar, obtained from ActionsRegistry, to the
 * main tab.
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.prirelix.AppActions

class MainTabAction : AppActions {
    override fun closeApp() {
        ActionsRegistry
            .getBottomNavBarApi()
            .navigate(BottomNavParams.main())
    }
}
