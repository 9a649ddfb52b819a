package ru.telvoro.brararel

/**
 * Amplitude actions
 */
interface BrokerAppAmplitudeActions {

    /**
     * Send analytics event
     */
    fun sendEvent(event: String, params: Map<String, Any>?)

}
