/*
 * Declares one operation that sends a named event with its attributes.
 */
package ru.telvoro.talsara

interface MyTrackerActions {

    fun sendEvent(name: String, attributes: Map<String, Any>)
}
