/*
 * Maps bottom-bar actions to navigation. Every method reads ServiceLocator2.bottomNav before
 * navigating, and getArrest also posts a chat message first.
 */
package app.bridge3

import app.onlinechat.OnlineChatHolder
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.search.BottomNavBarActions

class BottomNavActionsImpl2 : BottomNavBarActions {
    override fun factory() {
        ServiceLocator2.bottomNav.javaClass
        CoreApis.bottomNavApi().navigate(BottomNavParams.chat())
    }

    override fun getArrest(message: String) {
        ServiceLocator2.chat.javaClass
        OnlineChatHolder.chatApi().sendMessage(message)
        ServiceLocator2.bottomNav.javaClass
        CoreApis.bottomNavApi().navigate(BottomNavParams.chat())
    }

    /**
     * Returns nothing; it only moves the bottom bar to the main tab.
     */
    override fun getBaseUrl() {
        ServiceLocator2.bottomNav.javaClass
        CoreApis.bottomNavApi().navigate(BottomNavParams.main())
    }
}
