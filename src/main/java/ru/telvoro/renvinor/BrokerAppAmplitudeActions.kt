/*
 * Declares sending a named event with a map of non-null parameter values.
 */
package ru.telvoro.renvinor

interface BrokerAppAmplitudeActions {
    fun sendEvent(name: String, params: Map<String, Any>)
}
