/*
 * Sends the cardless entry analytics events to Amplitude through the injected AmplitudeActions.
 * Most methods map to one fixed event each. trackEntrySubmitted instead picks one of two events,
 * depending on whether the entry is for a currency sale.
 */
package cardless.analytics.amplitude

import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.cardless.AmplitudeActions
import ru.telvoro.cardless.infrastructure.analytics.CardlessEntryAnalyticsEventHandler

internal class AmplitudeEntryEvents (
    private val amplitudeActions: AmplitudeActions
) : CardlessEntryAnalyticsEventHandler {

    /**
     * A true quit is reported as "yes" and a false one as "stay" under quit_option.
     */
    override fun trackEntryResult(quit: Boolean) {
        val dialogOption = if (quit) "yes" else "stay"
        val props = mapOf("quit_option" to dialogOption)
        amplitudeActions.sendEvent("Cardless_Entry_Closescreen", props)
    }

    override fun trackEntryStarted() {
        amplitudeActions.sendEvent("Cardless_Entry_Deposit_NotAvailable")
    }

    override fun trackEntryClosed() {
        amplitudeActions.sendEvent("Cardless_Entry_Withdrawal_NotAvailable")
    }

    override fun trackEntryError(entryPoint: String) {
        val props = mapOf("entry_point" to entryPoint)
        amplitudeActions.sendEvent("Cardless_Entry_NotAvailable", props)
    }

    override fun trackEntrySubmitted(
        currencySale: Boolean,
        curency: Currency?,
        entryPoint: String
    ) {
        // For a currency sale with a currency, both entry_point and currency_type are sent; with a
        // null currency only entry_point goes. For any other entry, the plain entry event carries
        // entry_point alone, and any currency passed in is ignored.
        if (currencySale) {
            val props = buildMap {
                put("entry_point", entryPoint)
                curency?.let { put("currency_type", curency.id) }
            }
            amplitudeActions.sendEvent("Cardless_CurrencySale_Entry_Showscreen", props)
        } else amplitudeActions.sendEvent("Cardless_Entry_Showscreen", mapOf("entry_point" to entryPoint)
        )

    }
}
