/*
 * Contract for sending a named event with string key-value parameters.
 */
package ru.telvoro.pelbedex

interface BrokerAppAmplitudeActions {
    fun sendEvent(event: String, params: Map<String, String>)
}
