package app.deeplink.handlers

import ru.telvoro.businessmodel.cashback.CashbackFAQType
import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions

/** Обработчик диплинка FAQ кешбэка: открывает FAQ по типу из параметра faqType. */
class CashbackFaqDeepLinkHandler(
    appActions: AppActions,
) : AuthorizedDeepLinkHandler(appActions) {

    override fun handleTarget(target: DeepLinkTarget): Boolean {
        // A missing faqType passes null to CashbackFAQType.fromValue. The method returns true
        // whatever type results.
        val faqType = target.data["faqType"] as String?
        appActions.openCashbackFaqType(CashbackFAQType.fromValue(faqType))
        return true
    }

}
