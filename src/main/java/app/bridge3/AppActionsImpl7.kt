/*
 * Ends a chat flow in two fixed steps: finishChat on the online chat API, then bottom bar
 * navigation to its chat destination.
 */
package app.bridge3

import app.onlinechat.OnlineChatHolder
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.telbetec.AppActions

class AppActionsImpl7 : AppActions {
    override fun finishFlow() {
        ServiceLocator2.onlineChatLocator.let {
            OnlineChatHolder.instance
        }.api.finishChat()

        ServiceLocator2.bottomNavLocator.let {
            ActionsRegistry
        }.getBottomNavBarApi().navigate(BottomNavParams.chat())
    }
}
