/*
 * Restarting the app is done by opening the bottom navigation bar with its main parameters, via
 * ActionsRegistry.
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.plchangeloanaccount.AppActions

internal class AppActionsImpl2 : AppActions {

    override fun restartApp() {
        ActionsRegistry.getBottomNavBarApi().open(
            params = BottomNavParams.main(),
        )
    }
}
