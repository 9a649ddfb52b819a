package ru.telvoro.ralrator.infrastructure

import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus
import ru.telvoro.ralrator.domain.entity.CydeTraParamsEntity

interface AmplitudeAnalyticsEventHandler {
    /**
     * Each event carries the screen's input parameters and the card's insurance status, null
     * when the screen does not know it.
     */
    fun sendEvent(
        eventName: String,
        params: CydeTraParamsEntity,
        status: CreditCardInsuranceStatus?
    )
}
