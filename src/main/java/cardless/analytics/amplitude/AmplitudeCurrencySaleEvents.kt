/*
 * Sends the cardless currency-sale analytics events to Amplitude through the injected
 * AmplitudeActions, with one fixed event name per handler method. Methods without arguments send
 * the bare event. The others build a string-keyed property map and turn numbers into text.
 */
package cardless.analytics.amplitude

import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.cardless.AmplitudeActions
import ru.telvoro.cardless.infrastructure.analytics.CardlessCurrencySaleAnalyticsEventHandler

internal class AmplitudeCurrencySaleEvents (
    private val amplitudeActions: AmplitudeActions
) : CardlessCurrencySaleAnalyticsEventHandler {

    override fun trackSaleStarted() {
        amplitudeActions.sendEvent("Cardless_CurrencySale_Success_Showscreen")
    }

    /**
     * The account count goes as text; for example, 3 is sent as "3".
     */
    override fun trackAmountEntered(accounts: Int) {
        val props = mapOf("accounts" to accounts.toString())
        amplitudeActions.sendEvent("Cardless_CurrencySale_Account_Showscreen", props)
    }

    /**
     * This method and trackSaleScreen both pass the code unchanged under the exception key, but to
     * different event names.
     */
    override fun trackSaleFailed(exceptionCode: String) {
        val props = mapOf("exception" to exceptionCode)
        amplitudeActions.sendEvent("Cardless_CurrencySale_Sum_Exception", props)
    }

    override fun trackSaleConfirmed() {
        amplitudeActions.sendEvent("Cardless_CurrencySale_ComplienceError")
    }

    override fun trackSaleCancelled() {
        amplitudeActions.sendEvent("Cardless_CurrencySale_LimitError")
    }

    override fun trackCurrencyChanged() {
        amplitudeActions.sendEvent("Cardless_CurrencySale_NoAccounts")
    }

    /**
     * For sum 100 and sumRub 7350.5 the map carries "100" and "7350.5", since Double.toString
     * keeps the fractional part, while accountType passes through unchanged.
     */
    override fun trackSaleCompleted(
        currency: Currency,
        sum: Int,
        sumRub: Double,
        accountType: String
    ) {
        // The currency is reported by its id; the sale sum and the rouble amount go as their text.
        val props = mapOf(
            "currency_type" to currency.id,
            "cardless_currency_sum" to sum.toString(),
            "cardless_currency_sum_rub" to sumRub.toString(),
            "account_type" to accountType
        )
        amplitudeActions.sendEvent("Cardless_CurrencySale_AO_Showscreen", props)
    }

    override fun trackSaleScreen(exceptionCode: String) {
        val props =  mapOf("exception" to exceptionCode)
        amplitudeActions.sendEvent("Cardless_CurrencySale_Exception", props)
    }
}
