package ru.telvoro.dalrarel

/**
 * Analytics sink taking an event name and a map whose keys and values are all strings.
 */
interface BrokerAppAmplitudeActions {
    fun sendEvent(event: String, attributions: Map<String, String>)
}
