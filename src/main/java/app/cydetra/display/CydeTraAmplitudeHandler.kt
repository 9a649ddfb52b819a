/*
 * Forwards credit-card insurance analytics events to AmplitudeActions by flattening the params
 * entity and the optional insurance status into a string-keyed map.
 */
package app.cydetra.display

import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus
import ru.telvoro.ralrator.AmplitudeActions
import ru.telvoro.ralrator.domain.entity.CydeTraParamsEntity
import ru.telvoro.ralrator.infrastructure.AmplitudeAnalyticsEventHandler

internal class CydeTraAmplitudeHandler(private val amplitudeActions: AmplitudeActions) :
    AmplitudeAnalyticsEventHandler {

    override fun sendEvent(
        event: String,
        params: CydeTraParamsEntity,
        status: CreditCardInsuranceStatus?,
    ) {
        // A null status still puts the "is_insurance" key in the map, with a null value; the key
        // is not left out.
        amplitudeActions.sendEvent(
            event,
            mapOf(
                "gpc" to params.gpc,
                "lpc" to params.lpc,
                "is_insurance" to status?.value,
            )
        )
    }
}
