/*
 * Contract for sending a named analytics event with nullable parameters.
 */
package ru.telvoro.transactiondetails

interface AmplitudeActions {

    /**
     * Send amplitude event
     */
    fun sendEvent(event: String, params: Map<String, Any?>)
}
