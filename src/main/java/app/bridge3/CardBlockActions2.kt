/*
 * Forwards card-block callbacks to chat, the main tab, the C2C transfer screen and the card-status
 * API, looking up each target when the callback runs.
 */
package app.bridge3

import app.onlinechat.OnlineChatHolder
import c2c.C2CApiImpl
import dependencies.AppDependencies11
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.c2cv2.C2CApi
import ru.telvoro.cardblockV2.AppActions

class CardBlockActions2 : AppActions {
    override fun showMessage(message: String) {
        OnlineChatHolder.instance.getApi().reset()
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.chat(message))
    }

    override fun logMetric(accountId: Long, amount: Double) {
        // Opens the C2C PrileTra screen for this credit card account and amount; the cast to
        // C2CApiImpl throws ClassCastException if another C2CApi is registered.
        val api: C2CApi = AppDependencies9.getC2CApi()
        val service = PrileTraSource.CreditCardDetailsService(accountId = accountId, amount = amount)
        (api as C2CApiImpl).openPrileTra(service)
    }

    override fun hideProgress() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main())
    }

    override fun dismiss() {
        // dismiss and navigateBack send the same status string to different card-status callbacks.
        AppDependencies11.cardStatusApi().onDismiss("BLOCKED_AND_REISSUED")
    }

    override fun navigateBack() {
        AppDependencies11.cardStatusApi().onBack("BLOCKED_AND_REISSUED")
    }
}
