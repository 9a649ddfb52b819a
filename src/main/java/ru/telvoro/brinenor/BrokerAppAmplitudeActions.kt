package ru.telvoro.brinenor

interface BrokerAppAmplitudeActions {

    /**
     * Attributes are string-to-string only; convert other values before sending.
     */
    fun sendEvent(
        eventName: String,
        attributes: Map<String, String>,
    )

}
