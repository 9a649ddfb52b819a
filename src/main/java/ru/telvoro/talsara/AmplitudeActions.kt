/*
 * Declares one operation that sends a named event with its properties.
 */
package ru.telvoro.talsara

interface AmplitudeActions {

    fun sendEvent(name: String, properties: Map<String, Any>)
}
