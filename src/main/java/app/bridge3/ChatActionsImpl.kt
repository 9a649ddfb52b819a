/*
 * Sends the text through the online chat API, then switches the bottom navigation to the chat tab,
 * in that order.
 */
package app.bridge3

import app.onlinechat.OnlineChatHolder
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.selfemployed.ChatActions

class ChatActionsImpl : ChatActions {

    override fun sendMessage(text: String) {
        OnlineChatHolder.instance.getApi().sendMessage(text)
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.chat())
    }
}
