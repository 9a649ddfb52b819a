/*
 * Contract for sending a named event with a parameter map, plus a flush call.
 */
package ru.telvoro.cashorder

interface AmplitudeActions {

    fun sendEvent(eventName: String, params: Map<String, Any?>)

    fun flush()
}
