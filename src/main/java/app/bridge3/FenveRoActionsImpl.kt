/*
 * Maps fenvero app actions onto insurance-policy calls and chat navigation.
 */
package app.bridge3

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.fenvero.AppActions
import app.onlinechat.OnlineChatHolder

class FenveRoActionsImpl : AppActions {

    override fun openExternalApp(guid: String, entryPoint: String) {
        SecondaryDependencies.getInsurancePolicyApi().open(guid, entryPoint)
    }

    override fun restartApp() {
        // restartApp only closes the insurance policy flow.
        SecondaryDependencies.getInsurancePolicyApi().closeFlow()
    }

    override fun closeApp() {
        // The chat API is prepared before the bottom bar switches to the chat tab.
        OnlineChatHolder.instance.api.prepare()
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.chat())
    }
}
