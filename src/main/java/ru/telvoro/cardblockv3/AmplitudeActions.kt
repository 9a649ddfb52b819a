/*
 * Declares one callback that takes an event name and a map whose values may be null.
 */
package ru.telvoro.cardblockv3

interface AmplitudeActions {

    fun sendEvent(name: String, values: Map<String, Any?>)

}
