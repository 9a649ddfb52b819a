/*
 * Sends a named analytics event with a map of non-null property values.
 */
package ru.telvoro.accountrequisitesv2

interface AmplitudeActions {
    fun sendEvent(
        eventName: String,
        properties: Map<String, Any>
    )
}
