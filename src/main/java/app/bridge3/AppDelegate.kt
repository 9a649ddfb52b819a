/*
 * Single callback that hands the app-ready signal to the bottom navigation API taken from
 * ActionsRegistry.
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.privilege.AppActions

/**
 * [AppActions] — открывает главный экран нижней навигации.
 */
class AppDelegate : AppActions {

    override fun onAppReady() {
        ActionsRegistry.getBottomNavBarApi().open(
            params = BottomNavParams.main()
        )
    }
}
