/*
 * Defines one callback for sending a named event with an untyped parameter map.
 */
package ru.telvoro.mainpopup

interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<*,*>)
}
