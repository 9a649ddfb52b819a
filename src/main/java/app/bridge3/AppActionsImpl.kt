/*
 * Closing the app here navigates the bottom navigation bar to its main screen.
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.securebankmoneyblock.AppActions

class AppActionsImpl : AppActions {
    override fun closeApp() {
        ActionsRegistry.getBottomNavBarApi().open(BottomNavParams.main())
    }
}
