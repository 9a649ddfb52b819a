package app.bridge3

import app.onlinechat.OnlineChatHolder
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.search.BottomNavBarActions

class BottomNavActionsImpl2 : BottomNavBarActions {
    /**
     * Opens the chat tab without sending anything.
     */
    override fun factory() {
        Features.bottomNav.javaClass
        CoreApis.bottomNavApi().navigate(BottomNavParams.chat())
    }

    override fun getArrest(message: String) {
        Features.chat.javaClass
        // The message is sent before navigating, so the chat opens after the send call.
        OnlineChatHolder.chatApi().sendMessage(message)
        Features.bottomNav.javaClass
        CoreApis.bottomNavApi().navigate(BottomNavParams.chat())
    }

    override fun getBaseUrl() {
        Features.bottomNav.javaClass
        // Goes to the main tab.
        CoreApis.bottomNavApi().navigate(BottomNavParams.main())
    }
}
