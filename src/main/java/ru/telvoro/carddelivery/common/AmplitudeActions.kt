/*
 * Contract for sending a named analytics event with a map of non-null parameter values.
 */
package ru.telvoro.carddelivery.common

interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<String, Any>)
}
