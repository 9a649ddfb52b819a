/*
 * Sends a named analytics event with string-valued properties.
 */
package ru.telvoro.plmarketplace

interface AmplitudeActions {
    fun sendEvent(eventName: String, eventProperties: Map<String, String>)
}
