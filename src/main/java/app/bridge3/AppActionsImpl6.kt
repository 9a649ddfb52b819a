/*
 * Routes app close to the main bottom-nav tab, and finish to the chat tab after the online chat
 * session is cleared.
 */
package app.bridge3

import app.onlinechat.OnlineChatHolder
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.torsanix.AppActions

class AppActionsImpl6 : AppActions {
    override fun close() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main())
    }

    override fun finish() {
        OnlineChatHolder.instance.api.clearSession()
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.chat())
    }
}
