/*
 * Declares one call that sends a named event with an untyped key-value map.
 */
package ru.telvoro.norlafen

interface AmplitudeActions {

    fun sendEvent(eventName: String, map: Map<*, *>)
}
