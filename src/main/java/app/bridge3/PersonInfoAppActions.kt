/*
 * Sends the person-info request for the main screen to the bottom navigation bar's main
 * destination.
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.personinfo.AppActions

class PersonInfoAppActions : AppActions {
    override fun openMainScreen() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main())
    }
}
