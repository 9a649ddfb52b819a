/*
 * Implements restart by opening the online chat and then switching the bottom navigation bar to
 * its chat tab.
 */
package app.bridge3

import app.onlinechat.OnlineChatHolder
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.lanroria.AppActions

class BusinessAccountActions : AppActions {

    override fun restart() {
        OnlineChatHolder.instance.getApi().openChat()
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.chat())
    }
}
