/*
 * Declares one operation that sends a named event with string properties.
 */
package ru.telvoro.melriren

interface AmplitudeActions {
    fun sendEvent(eventName: String, properties: Map<String, String>)
}
