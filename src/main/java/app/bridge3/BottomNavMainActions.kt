/*
 * Handles a tab click by showing the bottom navigation bar with BottomNavParams.main().
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.galvelix.BottomNavBarActions

class BottomNavMainActions : BottomNavBarActions {

    override fun onTabClick() {
        ServiceLocator2.bottomNavMain.getBottomNavBarApi().show(BottomNavParams.main())
    }

}
