/*
 * Restarts the app flow by opening the bottom navigation bar on its main screen.
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.cashorder.AppActions

class BottomNavActions : AppActions {

    override fun restart() = ActionsRegistry.getBottomNavBarApi().open(BottomNavParams.main())
}
