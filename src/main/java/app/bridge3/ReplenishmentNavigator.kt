/*
 * Handles closeApp by navigating the bottom navigation bar to its main destination.
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.quasatia.AppActions

class ReplenishmentNavigator : AppActions {

    override fun closeApp() {
        ActionsRegistry.getBottomNavBarApi().run {
            navigate(BottomNavParams.main())
        }
    }
}
