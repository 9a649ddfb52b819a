/*
 * Routes an authorized deep link to one bottom-navigation action chosen by the actionType fixed at
 * construction. handleTarget switches on that integer, reads only the target.data keys its branch
 * needs, casts them to String? and calls BottomNavBarActions, or AppActions for coupon tickets.
 * Most branches return true even when a parameter is missing or unparseable; only the complex-tab
 * and card-details branches can return false. Unknown action types fall back to the home tab.
 */
package app.deeplink.handlers

import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions
import ru.telvoro.deeplink.BottomNavBarActions

/**
 * Хендлер диплинков для действий нижней панели навигации
 * */
internal class BottomNavBarHandler(
    appActions: AppActions,
    private val bottomNavBarActions: BottomNavBarActions,
    private val actionType: Int
) : AuthorizedDeepLinkHandler(appActions) {

    /**
     * The branch is chosen by the constructor's actionType, not by anything in the target; the
     * target only supplies parameters.
     */
    override fun handleTarget(target: DeepLinkTarget): Boolean {
        when (actionType) {
            TAB_ACTION_COMPLEX -> {
                // containsKey only checks presence, so a key mapped to null passes and
                // openTabWithArgs receives a null gpc; an absent key returns false.
                if (!target.data.containsKey("gpc")) {
                    return false
                }

                val gpc = target.data["gpc"] as String?
                val lpc = target.data["lpc"] as String?

                bottomNavBarActions.openTabWithArgs(gpc, lpc)
            }

            TAB_ACTION_HOME -> {
                bottomNavBarActions.openHomeTab()
            }

            TAB_ACTION_CHAT -> {
                bottomNavBarActions.openChatTab()
            }

            TAB_ACTION_EXPENSES -> {
                bottomNavBarActions.openPaymentsTab()
            }

            TAB_ACTION_SERVICES -> {
                bottomNavBarActions.openInvestTab()
            }

            TAB_ACTION_BY_ID -> {
                // A cardId of "12" becomes 12L; a missing or non-numeric value such as "12a"
                // yields null, opens nothing, and the handler still returns true.
                val id = (target.data["cardId"] as String?)?.toLongOrNull()

                id?.let {
                    bottomNavBarActions.openTabById(it)
                }
            }

            TAB_ACTION_COUPONS -> {
                // A non-empty query opens the ticket screen with it; a null or empty query reaches
                // openOffersTab through the elvis fallback.
                val campaignId = target.data["query"] as String?

                campaignId?.takeIf { it.isNotEmpty() }?.let {
                    appActions.openTicketScreen(it)
                } ?: bottomNavBarActions.openOffersTab()
            }

            TAB_ACTION_MORE -> {
                bottomNavBarActions.openMoreTab()
            }

            TAB_ACTION_CARD_DETAILS -> {
                // Unlike TAB_ACTION_BY_ID, a missing or non-numeric cardId here returns false and
                // opens nothing.
                val id = (target.data["cardId"] as String?)?.toLongOrNull() ?: return false

                bottomNavBarActions.openAccountTab(id)
            }

            TAB_ACTION_CARDS -> {
                bottomNavBarActions.openCardsTab()
            }

            TAB_ACTION_CHRISTMAS_BONUSES -> {
                bottomNavBarActions.openServicesTab()
            }

            TAB_ACTION_CHRISTMAS_BONUSES_ALTERNATIVE -> {
                bottomNavBarActions.openChatTab()
            }

            TAB_ACTION_COMPLEX_ACTION -> {
                // Both idType and idValue must be present to route by them; if either is null the
                // chat tab opens instead.
                val tabType = target.data["idType"] as String?
                val id = target.data["idValue"] as String?

                if (tabType != null && id != null) {
                    bottomNavBarActions.openTabByRoute(tabType, id)
                } else {
                    bottomNavBarActions.openChatTab()
                }
            }

            TAB_ACTION_BY_NAME -> {
                // A missing idType or idValue ends handling with true without opening any tab.
                val tabType = target.data["idType"] as String? ?: return true
                val id = target.data["idValue"] as String? ?: return true

                bottomNavBarActions.openTabByName(tabType, id)
            }

            TAB_ACTION_SEARCH -> {
                // Each key missing from data becomes an empty string, so openTabWithAllArgs always
                // gets twelve non-null values; the arguments are positional, so their order must
                // match its parameter order.
                val tabWithoutTransfers = (target.data["from"] as String?).orEmpty()
                val tabPersonalTransfers = (target.data["to"] as String?).orEmpty()
                val byAmountComingTo = (target.data["operationType"] as String?).orEmpty()
                val amountFrom = (target.data["categoryId"] as String?).orEmpty()
                val amountTo = (target.data["categoryType"] as String?).orEmpty()
                val periodStart = (target.data["subCategoryId"] as String?).orEmpty()
                val periodEnd = (target.data["accountIds"] as String?).orEmpty()
                val applicationId = (target.data["cardIds"] as String?).orEmpty()
                val incomesFirst = (target.data["minAmount"] as String?).orEmpty()
                val incomesLast = (target.data["maxAmount"] as String?).orEmpty()
                val expensesFirst = (target.data["withoutTransfers"] as String?).orEmpty()
                val expensesLast = (target.data["excludeFromStatistics"] as String?).orEmpty()

                bottomNavBarActions.openTabWithAllArgs(
                    tabWithoutTransfers,
                    tabPersonalTransfers,
                    byAmountComingTo,
                    amountFrom,
                    amountTo,
                    periodStart,
                    periodEnd,
                    applicationId,
                    incomesFirst,
                    incomesLast,
                    expensesFirst,
                    expensesLast
                )
            }

            else -> {
                // Any actionType without a matching constant, for example 15 or -1, opens the home
                // tab.
                bottomNavBarActions.openHomeTab()
            }
        }

        return true
    }

    /**
     * These values select branches in handleTarget; the caller passes one as actionType, so
     * renumbering changes which branch an existing caller's value reaches.
     */
    companion object {
        const val TAB_ACTION_COMPLEX = 0
        const val TAB_ACTION_HOME = 1
        const val TAB_ACTION_CHAT = 2
        const val TAB_ACTION_EXPENSES = 3
        const val TAB_ACTION_SERVICES = 4
        const val TAB_ACTION_BY_ID = 5
        const val TAB_ACTION_COUPONS = 6
        const val TAB_ACTION_MORE = 7
        const val TAB_ACTION_CARD_DETAILS = 8
        const val TAB_ACTION_CARDS = 9
        const val TAB_ACTION_CHRISTMAS_BONUSES = 10
        const val TAB_ACTION_CHRISTMAS_BONUSES_ALTERNATIVE = 11
        const val TAB_ACTION_COMPLEX_ACTION = 12
        const val TAB_ACTION_BY_NAME = 13
        const val TAB_ACTION_SEARCH = 14
    }
}
