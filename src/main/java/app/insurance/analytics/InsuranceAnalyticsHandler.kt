/*
 * Sends insurance screen events to Amplitude, with property pairs spread as varargs after the
 * event name. Only logProgramEvent sets lastEntryPoint, so onScreenOpened and the NSG_SINGLE chat
 * interaction carry an entry point only after it has run. Until then, and for every other
 * interaction and purchase, the entry_point pair is dropped by listOfNotNull.
 */
package app.insurance.analytics

import app.ui.compose19.orZero
import java.math.BigDecimal
import java.util.Locale
import ru.telvoro.businessmodel.alrelio.entity.InsuranceProgramType
import ru.telvoro.lantenex.AmplitudeActions
import ru.telvoro.lantenex.infrastructure.analytics.AnalyticsEventHandler

class InsuranceAnalyticsHandler(
    val amplitude: AmplitudeActions,
) : AnalyticsEventHandler {

    // Entry point of the last viewed program, attached to later events
    var lastEntryPoint: String? = null

    override fun onScreenOpened() {
        // With lastEntryPoint still null the spread array is empty, and the event is sent with no
        // properties.
        amplitude.logEvent(
            eventName = "MNT_New_Insurance_Success_View",
            *listOfNotNull(lastEntryPoint?.let { "entry_point" to it }).toTypedArray(),
        )
    }

    override fun logProgramEvent(entryPoint: String, type: InsuranceProgramType) {
        lastEntryPoint = entryPoint
        // Program types are lowercased with Locale.ROOT, so NSG_SINGLE is sent as nsg_single
        // whatever the device locale is.
        amplitude.logEvent(
            eventName = "MNT_New_Insurance_View",
            "type" to type.name.lowercase(Locale.ROOT),
            "entry_point" to entryPoint,
        )
    }

    override fun logEventForProgram(action: String, type: InsuranceProgramType) {
        // The entry point is only reported for the chat action of the NSG_SINGLE program
        val entryPoint = lastEntryPoint
            .takeIf { type == InsuranceProgramType.NSG_SINGLE && action == "chat" }
        amplitude.logEvent(
            eventName = "MNT_New_Insurance_Interaction",
            *listOfNotNull(
                "type" to type.name.lowercase(Locale.ROOT),
                "action" to action,
                entryPoint?.let { "entry_point" to it },
            ).toTypedArray(),
        )
    }

    override fun logPurchase(
        type: InsuranceProgramType,
        deposit: BigDecimal,
        currency: String?,
        term: Int?,
    ) {
        // Reuses the interaction event name with action "open" and sends deposit as the BigDecimal
        // itself; the currency and term pairs are left out when null.
        amplitude.logEvent(
            eventName = "MNT_New_Insurance_Interaction",
            *listOfNotNull(
                "type" to type.name.lowercase(Locale.ROOT),
                "action" to "open",
                "amount_selected" to deposit,
                currency?.let { "currency_selected" to it },
                term?.let { "term_selected" to it.orZero() },
            ).toTypedArray(),
        )
    }
}
