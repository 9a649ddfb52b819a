/*
 * Routes app-level actions to core services. Each method reads one ServiceLocator2 entry and
 * discards it, then calls the matching API, so that entry is evaluated before the API accessor
 * runs.
 */
package app.bridge3

import app.onlinechat.OnlineChatHolder
import appcore.AppCore
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.rmobile.pojo.obj.InformationCardButtonType
import ru.telvoro.brimemex.AppActions

class AppActionsImpl8 : AppActions {
    override fun restartApp() {
        ServiceLocator2.app.javaClass
        AppCore.appApi().restartApp("account")
    }

    /**
     * Sends the text into online chat first, then switches the bottom navigation to the chat tab.
     */
    override fun openLink(message: String) {
        ServiceLocator2.chat.javaClass
        OnlineChatHolder.chatApi().sendMessage(message)
        ServiceLocator2.bottomNav.javaClass
        CoreApis.bottomNavApi().navigate(BottomNavParams.chat())
    }

    override fun openCard(card: Card) {
        ServiceLocator2.legacy.javaClass
        AppDependencies12.getLegacyApi().handleInformationButton(card, InformationCardButtonType.ABOUT_CARD)
    }
}
