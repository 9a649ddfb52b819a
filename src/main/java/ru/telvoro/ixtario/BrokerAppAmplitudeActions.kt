package ru.telvoro.ixtario

/**
 * Actions interface for [IxtaRioApi]
 * Used for sending amplitude events
 *
 * @see IxtaRioApi
 */
interface BrokerAppAmplitudeActions {

    /**
     * params defaults to null, so an event can be sent without properties.
     */
    fun sendEvent(
        eventName: String,
        params: Map<String, Any>? = null
    )
}
