package app.cydetra.display

import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus
import ru.telvoro.ralrator.AmplitudeActions
import ru.telvoro.ralrator.domain.entity.CydeTraParamsEntity
import ru.telvoro.ralrator.infrastructure.AmplitudeAnalyticsEventHandler

class CydeTraAmplitudeHandler(private val amplitudeActions: AmplitudeActions) :
    AmplitudeAnalyticsEventHandler {

    override fun sendEvent(
        event: String,
        params: CydeTraParamsEntity,
        status: CreditCardInsuranceStatus?,
    ) {
        // A null status still sends the is_insurance key, with a null value, rather than leaving
        // it out.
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
