/*
 * Sends the cardless withdrawal analytics events to Amplitude through the injected
 * AmplitudeActions, with one fixed event name per method. Properties are string maps. Counts and
 * sums are turned into text, while entry points, account types and exception codes pass through as
 * given.
 */
package cardless.analytics.amplitude

import ru.telvoro.cardless.AmplitudeActions
import ru.telvoro.cardless.infrastructure.analytics.CardlessWithdrawalAnalyticsEventHandler

internal class AmplitudeWithdrawalEvents (
    private val amplitudeActions: AmplitudeActions
) : CardlessWithdrawalAnalyticsEventHandler {

    override fun trackWithdrawCancelled() {
        amplitudeActions.sendEvent("Cardless_Withdrawal_Success_Showscreen")
    }

    /**
     * The account count is sent as text, for example 4 as "4".
     */
    override fun trackWithdrawAmount(accounts: Int) {
        val props = mapOf("accounts" to accounts.toString())
        amplitudeActions.sendEvent("Cardless_Withdrawal_Account_Showscreen", props)
    }

    override fun trackWithdrawStarted(exceptionCode: String) {
        val props = mapOf("exception" to exceptionCode)
        amplitudeActions.sendEvent("Cardless_Withdrawal_Sum_Exception", props)
    }

    /**
     * For sum 5000 the map holds "5000" under cardless_wd_sum, with lastUserAction and accountType
     * passed through unchanged under their own keys.
     */
    override fun trackWithdrawCompleted(
        sum: Int,
        lastUserAction: String,
        accountType: String
    ) {
        val props = mapOf(
            "cardless_wd_sum_type" to lastUserAction,
            "cardless_wd_sum" to sum.toString(),
            "account_type" to accountType
        )
        amplitudeActions.sendEvent("Cardless_Withdrawal_AO_Showscreen", props)
    }

    /**
     * This method, trackAccountSelected and trackWithdrawScreen all send the same single
     * entry_point property, each to a different event name.
     */
    override fun trackWithdrawFailed(entryPoint: String) {
        val props = mapOf("entry_point" to entryPoint)
        amplitudeActions.sendEvent("Cardless_Withdrawal_AccountsException", props)
    }

    override fun trackAccountSelected(entryPoint: String) {
        val props = mapOf("entry_point" to entryPoint)
        amplitudeActions.sendEvent("Cardless_Withdrawal_Showscreen", props)
    }

    /**
     * A null exception code is reported as "INTERNAL_ERROR", so the exception property is always
     * present.
     */
    override fun trackCurrencySelected(exceptionCode: String?) {
        val props = mapOf("exception" to (exceptionCode ?: "INTERNAL_ERROR"))
        amplitudeActions.sendEvent("Cardless_Withdrawal_Exception", props)
    }

    override fun trackWithdrawScreen(entryPoint: String) {
        val props = mapOf("entry_point" to entryPoint)
        amplitudeActions.sendEvent("Cardless_Withdrawal_NoAccounts", props)
    }
}
