/*
 * Opens the app by showing the bottom navigation bar with the parameters from
 * BottomNavParams.main().
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.zalvinix.AppActions

// === Навигация ===
class MainNavActions : AppActions {
    override fun openApp() {
        ActionsRegistry.getBottomNavBarApi().show(BottomNavParams.main())
    }
}
