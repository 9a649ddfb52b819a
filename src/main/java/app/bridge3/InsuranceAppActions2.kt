/*
 * Sends insurance-screen exits to the bottom navigation bar. goBack returns to the main tab, and
 * openUrl sends the text to online chat before switching to the chat tab.
 */
package app.bridge3

import app.onlinechat.OnlineChatHolder
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.lantenex.AppActions

class InsuranceAppActions2 : AppActions {
    override fun goBack() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main())
    }

    override fun openUrl(message: String) {
        OnlineChatHolder.instance.api.sendMessage(message, "/ro_button.insurance.open")
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.chat())
    }
}
