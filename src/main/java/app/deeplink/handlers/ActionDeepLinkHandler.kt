/*
 * Maps a fixed action code to an AppActions screen, pulling that screen's arguments from the deep
 * link's data map. The Boolean result says whether the link was handled. Most codes always
 * succeed, while codes that need an argument return false when it is absent. Subclasses reuse this
 * dispatch as their fallback.
 */
package app.deeplink.handlers

import ru.telvoro.businessmodel.brimemex.OnLoadBrimeMexAction
import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions

open class ActionDeepLinkHandler(
    appActions: AppActions,
    private val action: Int
) : AuthorizedDeepLinkHandler(appActions) {

    override fun navigate(target: DeepLinkTarget): Boolean {
        // Codes 20 and 19 skip the inherited navigation and report the link as not handled.
        return if (action != 20 && action != 19) {
            super.navigate(target)
        } else {
            false
        }
    }

    override fun handleTarget(target: DeepLinkTarget): Boolean {
        when (action) {
            0 -> {
                // A non-numeric "policyId" becomes null rather than failing. With no "theme" the
                // default "retail" applies, so a link lacking a usable policyId returns false. A
                // non-retail theme opens the payment even with a null code.
                val paymentCode = (target.data["policyId"] as String?)?.toIntOrNull()
                val entryPoint = target.data["entry_point"] as String? ?: "Deeplink"
                val theme = target.data["theme"] as String? ?: "retail"
                if (theme != "retail" || paymentCode != null) {
                    appActions.openPaymentByCode(paymentCode, entryPoint, theme)
                    return true
                }
                return false
            }

            1 -> {
                // Same rule as code 0, but it opens the parameterised payment screen.
                val paymentCode = (target.data["policyId"] as String?)?.toIntOrNull()
                val entryPoint = target.data["entry_point"] as String? ?: "Deeplink"
                val theme = target.data["theme"] as String? ?: "retail"
                if (theme != "retail" || paymentCode != null) {
                    appActions.openPaymentWithParams(paymentCode, entryPoint, theme)
                    return true
                }
                return false
            }

            // Codes 10, 6, 14 and 11 all need "id" and open the auth screen with a different mode
            // string each.
            10 -> {
                val id = target.data["id"] as String?
                if (id != null) {
                    appActions.openAuthScreen(id, "details")
                    return true
                }
                return false
            }

            6 -> {
                val id = target.data["id"] as String?
                if (id != null) {
                    appActions.openAuthScreen(id, "agreement")
                    return true
                }
                return false
            }

            14 -> {
                val id = target.data["id"] as String?
                if (id != null) {
                    appActions.openAuthScreen(id, "part_repayment")
                    return true
                }
                return false
            }

            11 -> {
                val id = target.data["id"] as String?
                if (id != null) {
                    appActions.openAuthScreen(id, "full_repayment")
                    return true
                }
                return false
            }

            // Unlike the id-based codes, a missing "dealNumber" still returns true, just without
            // opening anything.
            22 -> {
                val dealNumber = target.data["dealNumber"] as String?
                if (dealNumber != null) {
                    appActions.openRewardScreen(dealNumber)
                }
                return true
            }

            // This code and the other single-call branches below fall through to the final return
            // true, and a missing optional argument is passed on as null.
            7 -> appActions.openDigitalCardScreen()
            20 -> {
                val key = target.data["id"] as String?
                appActions.openStatusScreen(key)
            }

            3 -> {
                val view = target.data["source"] as String?
                appActions.openSortScreen(view)
            }

            2 -> {
                val categoryId = target.data["productGuid"] as String?
                appActions.openCategory(categoryId)
            }

            13 -> {
                val category = target.data["source"] as String?
                appActions.openCategoryScreen(category)
            }

            5 -> appActions.openCurrencyScreen()
            18 -> {
                // Handled only when "loanNumber" is present.
                return (target.data["loanNumber"] as String?)?.let {
                    appActions.openNewsScreen(it)
                    true
                } ?: false
            }

            8 -> appActions.openFinanceScreen()
            9 -> appActions.openNotificationsScreen()
            16 -> appActions.openCompareScreen()
            // Null values are dropped, so only keys with non-null values reach the screen. For
            // example, {"a" to "1", "b" to null} becomes {"a" to "1"}.
            17 -> appActions.openScreenWithParams(target.data.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
            15 -> appActions.openLimitsScreen()
            4 -> appActions.openHistoryScreen()
            19 -> appActions.openWithdrawScreen()
            12 -> appActions.openSplashScreen()
            21 -> appActions.openSupportChat()
            24 -> appActions.openScreen()
            23 -> {
                val view = target.data["source"] as String?
                val argument = view ?: "deeplink"
                appActions.openWebView(argument)
            }

            25 -> {
                // Requires an authorised user, otherwise the link is not handled.
                if (!appActions.isAuthorized()) {
                    return false
                }
                val lpc = target.data["lpc"] as String?
                val gpc = target.data["gpc"] as String?
                val source = target.data["source"] as String?
                if (lpc != null && gpc != null) {
                    appActions.openPaymentForm(lpc, gpc, source, source)
                } else {
                    appActions.openChatWith(source)
                }
                return true
            }

            26 -> {
                // Codes 26 and 27 both need "cba" and differ only in which tab the credit card
                // details open on.
                return (target.data["cba"] as String?)?.let {
                    appActions.openCreditCardDetails(it, OnLoadBrimeMexAction.FORCE_HISTORY_TAB.name)
                    true
                } ?: false
            }

            27 -> {
                return (target.data["cba"] as String?)?.let {
                    appActions.openCreditCardDetails(it, OnLoadBrimeMexAction.FORCE_INFO_TAB.name)
                    true
                } ?: false
            }

            28 -> {
                // Handled only when "draftId" is present.
                return (target.data["draftId"] as String?)?.let {
                    appActions.openInvestScreen(it)
                    true
                } ?: false
            }

            else -> {
                // Any unlisted code opens the application screen with whatever of "gpc", "lpc" and
                // "source" are present.
                val gpc = target.data["gpc"] as String?
                val lpc = target.data["lpc"] as String?
                val source = target.data["source"] as String?
                appActions.openApplicationScreen(gpc, lpc, source)
            }
        }
        // Reached only by branches that did not return early.
        return true
    }
}
