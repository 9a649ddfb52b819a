/*
 * On app start, opens the FenroVik API's other screen; on app exit, opens the bottom navigation
 * bar with its main params.
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.cytelix.AppActions

class AppNavigationActions : AppActions {

    override fun onAppStart() {
        AppDependencies12.getFenroVikApi().openOtherScreen()
    }

    override fun onAppExit() {
        ActionsRegistry.getBottomNavBarApi().open(BottomNavParams.main())
    }
}
