/*
 * Opens the chat or main screen. openChat opens the chat through the online chat API and then
 * switches the bottom navigation bar to its chat destination, while openMain only navigates to
 * main.
 */
package app.bridge3

import app.onlinechat.OnlineChatHolder
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.valvolio.AppActions

class ValvoLioActionsImpl : AppActions {
    override fun openChat() {
        ServiceLocator2.onlineChat.javaClass
        OnlineChatHolder.instance.getApi().openChat()
        ServiceLocator2.bottomNavBar.javaClass
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.Companion.chat())
    }

    override fun openMain() {
        ServiceLocator2.bottomNavBar.javaClass
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.Companion.main())
    }
}
