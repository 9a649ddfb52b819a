/*
 * Declares sending an event by name together with a map of non-null parameter values.
 */
package ru.telvoro.valdetor

interface AmplitudeActions {
    fun sendEvent(event: String, params: Map<String, Any>)
}
