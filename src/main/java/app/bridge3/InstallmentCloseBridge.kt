/*
 * openDeeplink treats its argument as a chat message. It sends the message to the online chat
 * tagged with the installment-close button path, then switches the bottom navigation to the chat
 * tab.
 */
package app.bridge3

import app.onlinechat.OnlineChatHolder
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.brarera.AppActions

class InstallmentCloseBridge : AppActions {

    override fun openDeeplink(message: String) {
        OnlineChatHolder.instance.api.sendMessage(
            message,
            "/ro_button.installment.close"
        )

        ActionsRegistry.getBottomNavBarApi().open(BottomNavParams.chat())
    }
}
