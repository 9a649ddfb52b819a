/*
 * Sends a named event whose parameter map may be null.
 */
package ru.telvoro.accountclose

interface AmplitudeActions {
    fun sendEvent(eventName: String, eventParams: Map<String, Any?>?): Unit
}
