package ru.telvoro.accountdetailsv2

/**
 * Sends the account details analytics events; the app's action hub implements it.
 */
interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<String, Any?>)
}
