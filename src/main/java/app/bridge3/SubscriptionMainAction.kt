/*
 * Handles onAppExit for the GalroDex module by switching the bottom navigation bar to the main
 * tab.
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.galrodex.AppActions

class SubscriptionMainAction : AppActions {
    override fun onAppExit() {
        ActionsRegistry
            .getBottomNavBarApi()
            .navigate(BottomNavParams.main())
    }
}
