/*
 * Contract for sending a named analytics event with a parameter map.
 */
package ru.telvoro.zennelio

interface BrokerAppAmplitudeActions {

    fun sendEvent(eventName: String, eventParams: Map<String, Any>)
}
