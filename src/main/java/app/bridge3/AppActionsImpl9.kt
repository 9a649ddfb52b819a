/*
 * Ends the passport-updating flow by showing the bottom navigation bar with its main parameters.
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.passportupdatingv2.AppActions

class AppActionsImpl9 : AppActions {

    override fun finishFlow() {
        ActionsRegistry.getBottomNavBarApi().show(BottomNavParams.main())
    }

}
