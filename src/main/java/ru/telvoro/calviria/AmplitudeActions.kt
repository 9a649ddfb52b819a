/*
 * Sends one analytics event by name, with a parameter map whose keys may be null.
 */
package ru.telvoro.calviria

interface AmplitudeActions {
    fun sendEvent(event: String, parameters: Map<String?, Any>)
}
