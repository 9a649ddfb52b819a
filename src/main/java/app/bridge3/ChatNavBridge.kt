/*
 * Handles tab selection by opening the bottom navigation bar with the chat tab parameters.
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.tortezo.BottomNavBarActions

class ChatNavBridge : BottomNavBarActions {

    override fun selectTab() = ActionsRegistry.getBottomNavBarApi().open(BottomNavParams.chat())

}
