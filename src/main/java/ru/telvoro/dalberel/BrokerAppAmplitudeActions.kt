/*
 * Sends a named event with string parameters, whose values may be null.
 */
package ru.telvoro.dalberel

interface BrokerAppAmplitudeActions {

    fun sendEvent(name: String, params: Map<String, String?>)

}
