/*
 * Maps an authorized deep link to one AppActions call chosen by the actionType passed at
 * construction. handleTarget reads the String parameters each branch needs from target.data and
 * forwards them, mostly without checking them. A few branches stop early with false when a needed
 * value is absent. OPEN_CARD_2 throws when its id is missing. Any unlisted actionType treats
 * target.screenKey as a URL, opens it when AppActions reports that feature enabled, and otherwise
 * logs and throws.
 */
package app.deeplink.handlers

import app.logging2.LoggerHolder
import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.core.exception.RaifIllegalDeeplinkException
import ru.telvoro.deeplink.AppActions

internal class MultiActionDeepLinkHandler(
    appActions: AppActions,
    private val actionType: Int
) : AuthorizedDeepLinkHandler(appActions) {

    /**
     * Parameter values are cast to String?, so a non-String value throws ClassCastException rather
     * than returning false.
     */
    override fun handleTarget(target: DeepLinkTarget): Boolean {
        when (actionType) {
            PAYMENT_DETAILS -> {
                val tariffId = target.data["programType"] as String?
                val creditType = target.data["creditType"] as String?

                appActions.openPaymentDetails(tariffId, creditType)
            }

            SERVICE -> {
                val gpc = target.data["loanNumber"] as String?
                val lpc = target.data["productId"] as String?
                val creditType = target.data["creditType"] as String?

                appActions.openServiceScreen(gpc, lpc, creditType)
            }

            AUTO_PAY -> {
                val lpc = target.data["productId"] as String?
                val creditType = target.data["creditType"] as String?
                val contractNumber = target.data["loanNumber"] as String?

                appActions.openAutoPaymentScreen(contractNumber, lpc, creditType)
            }

            SUBSCRIPTION -> {
                val lpc = target.data["productId"] as String?
                val creditType = target.data["creditType"] as String?
                val gpc = target.data["loanNumber"] as String?
                val tariffId = target.data["programType"] as String?

                appActions.openSubscriptionScreen(gpc, lpc, creditType, tariffId)
            }

            CASHBACK -> {
                val analyticsSource = target.data["source"] as String?

                appActions.openCashbackScreen(analyticsSource)
            }

            FAQ -> {
                appActions.openFaqScreen()
            }

            STATEMENTS -> {
                appActions.openStatementScreen()
            }

            TRAVEL -> {
                appActions.openTravelScreen()
            }

            IDENTIFY_TARIFF -> {
                // A null from getPendingAction yields false; true opens the accounts screen and
                // false the onboarding screen, and both then return true immediately.
                appActions.getPendingAction()?.let { hasOnboardingData ->
                    if (hasOnboardingData) {
                        appActions.openAccountsScreen()
                    } else {
                        appActions.openOnboardingScreen()
                    }

                    return true
                }

                return false
            }

            IDENTIFY_SKIP_PIN -> {
                appActions.openPinScreen()
            }

            ACCOUNTS -> {
                appActions.openAccountsScreen()
            }

            OPEN_SEARCH -> {
                val query = target.data["applicationId"] as String?

                appActions.openSearchScreen(query)
            }

            LOANS -> {
                appActions.openWidgetsScreen()
            }

            DEPOSIT -> {
                // A dialogId of "42" calls telraTec(42L); a missing or non-numeric dialogId opens
                // the balance screen.
                val dialogId = target.data["dialogId"] as String?
                dialogId?.toLongOrNull()?.let {
                    appActions.telraTec(it)
                } ?: appActions.openBalanceScreen()
            }

            FINANCES -> {
                appActions.openBalanceScreen()
            }

            HERO_SCREEN -> {
                appActions.openHeroScreen()
            }

            LOGOUT -> {
                appActions.openLogoutScreen()
            }

            INSURANCE -> {
                appActions.openInsuranceScreen()
            }

            TRANSACTIONS -> {
                appActions.openTransactionsScreen()
            }

            OPEN_APPLICATION_REGION -> {
                // Without applicationId the handler returns false and opens nothing.
                val applicationId = target.data["applicationId"] as String? ?: return false

                appActions.openRegionScreen(applicationId)
            }

            MESSAGES -> {
                appActions.openMessagesScreen()
            }

            DISCOUNTS -> {
                appActions.openDiscountsScreen()
            }

            OPEN_PHONE -> {
                // An amount of "150.5" gives 150.5; an absent or unparseable amount defaults to
                // 0.0, while draftId is passed through as a nullable string.
                val description =
                    target.data["amount"]?.let { (it as String).toDoubleOrNull() } ?: 0.0
                val amount = target.data["draftId"] as String?

                appActions.openAmountScreen(description, amount)
            }

            OPEN_CARD_2 -> {
                // A missing id throws IllegalStateException instead of returning false, so callers
                // see an exception.
                val bankName = target.data["id"] as String?
                    ?: throw IllegalStateException("Me2Me deep link must contain a bank identifier")

                appActions.openCardScreen(bankName)
            }

            else -> {
                val url = target.screenKey.let {
                    if (it.startsWith("https")) {
                        it
                    } else {
                        it.replace("http", "https")
                    }
                }

                // The normalized URL is both the feature-check key and the screen argument.
                if (appActions.isFeatureEnabled(url)) {
                    appActions.openPhoneScreen(url)
                } else {
                    // The error is logged before RaifIllegalDeeplinkException carries the URL out
                    // of handleTarget.
                    LoggerHolder.logError()
                    throw RaifIllegalDeeplinkException(url)
                }
            }
        }

        // Branches that did not return or throw earlier report the link as handled.
        return true
    }

    /**
     * Values 0 to 23 select branches; any other actionType goes to the URL fallback.
     */
    companion object {
        const val PAYMENT_DETAILS = 0
        const val SERVICE = 1
        const val AUTO_PAY = 2
        const val SUBSCRIPTION = 3
        const val CASHBACK = 4
        const val FAQ = 5
        const val STATEMENTS = 6
        const val TRAVEL = 7
        const val IDENTIFY_TARIFF = 8
        const val IDENTIFY_SKIP_PIN = 9
        const val ACCOUNTS = 10
        const val OPEN_SEARCH = 11
        const val LOANS = 12
        const val DEPOSIT = 13
        const val FINANCES = 14
        const val HERO_SCREEN = 15
        const val LOGOUT = 16
        const val INSURANCE = 17
        const val TRANSACTIONS = 18
        const val OPEN_APPLICATION_REGION = 19
        const val MESSAGES = 20
        const val DISCOUNTS = 21
        const val OPEN_PHONE = 22
        const val OPEN_CARD_2 = 23
    }
}
