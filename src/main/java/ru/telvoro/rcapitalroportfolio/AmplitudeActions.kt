/*
 * Contract for sending a named analytics event with a map of parameters.
 */
package ru.telvoro.rcapitalroportfolio

interface AmplitudeActions {
    fun sendEvent(eventName: String, eventParams: Map<String, Any?>)
}
