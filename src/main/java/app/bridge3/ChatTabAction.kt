/*
 * Handles the chat tab's navigation actions. dismiss returns the bottom bar to the main tab.
 * finishFlow opens the online chat and then switches the bottom bar to the chat tab.
 */
package app.bridge3

import app.onlinechat.OnlineChatHolder
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.selfbindingforthecard.AppActions

class ChatTabAction : AppActions {

    override fun dismiss() {
        ActionsRegistry
            .getBottomNavBarApi()
            .navigate(BottomNavParams.main())
    }

    override fun finishFlow() {
        OnlineChatHolder.instance
            .getApi()
            .openChat()

        ActionsRegistry
            .getBottomNavBarApi()
            .navigate(BottomNavParams.chat())
    }
}
