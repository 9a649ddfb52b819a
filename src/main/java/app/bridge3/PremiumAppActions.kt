/*
 * Routes three actions to other modules: openMain starts a PelmeNia call with source RONLINE,
 * while openSupport and closeScreen open the support chat or the plain chat and then switch the
 * bottom bar to its chat tab.
 */
package app.bridge3

import app.onlinechat.OnlineChatHolder
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.pelbezo.AppActions

class PremiumAppActions : AppActions {
    override fun openMain() {
        AppDependencies9.getPelmeNiaApi().startCall(PelmeNiaSource.RONLINE)
    }

    override fun openSupport() {
        OnlineChatHolder.instance.getApi().openSupportChat()
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.chat())
    }

    override fun closeScreen() {
        OnlineChatHolder.instance.getApi().openChat()
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.chat())
    }
}
