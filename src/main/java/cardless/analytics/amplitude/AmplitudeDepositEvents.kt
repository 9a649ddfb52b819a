/*
 * Sends the cardless deposit analytics events to Amplitude through the injected AmplitudeActions,
 * each method mapping to one fixed event name.
 */
package cardless.analytics.amplitude

import ru.telvoro.cardless.AmplitudeActions
import ru.telvoro.cardless.infrastructure.analytics.CardlessDepositAnalyticsEventHandler

internal class AmplitudeDepositEvents (
    private val amplitudeActions: AmplitudeActions
) : CardlessDepositAnalyticsEventHandler {

    /**
     * This event takes no properties, so it uses sendEvent with its default empty properties.
     */
    override fun trackDepositOpened() {
        amplitudeActions.sendEvent("Cardless_Deposit_Success_Showscreen")
    }

    /**
     * The account count is sent as text, for example 2 as "2".
     */
    override fun trackDepositAmount(accounts: Int) {
        val props = mapOf("accounts" to accounts.toString())
        amplitudeActions.sendEvent("Cardless_Deposit_Account_Showscreen", props)
    }

    /**
     * The account type string is passed through unchanged as the only property.
     */
    override fun trackDepositFailed(accountType: String) {
        val props = mapOf("account_type" to accountType)
        amplitudeActions.sendEvent("Cardless_Deposit_AO_Showscreen", props)
    }

    override fun trackDepositConfirmed() {
        amplitudeActions.sendEvent("Cardless_Deposit_ComplienceError")
    }
}
