/*
 * Starts an online chat session, then switches the bottom navigation bar to the chat tab, in that
 * order.
 */
package app.bridge3

import app.onlinechat.OnlineChatHolder
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.lorvimex.AppActions

class ChatActions2 : AppActions {
    override fun initialize() {
        OnlineChatHolder.instance.api.startChat()
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.chat())
    }
}
