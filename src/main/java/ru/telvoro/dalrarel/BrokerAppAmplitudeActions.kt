package ru.telvoro.dalrarel

/**
 * Analytics sink taking an event name and its properties; a property may be null.
 */
interface BrokerAppAmplitudeActions {
    fun sendEvent(event: String, attributions: Map<String, Any?>)
}
