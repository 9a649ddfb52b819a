package ru.telvoro.tordefen

/**
 * Sends the feature's analytics events; the app's action hub implements it.
 */
interface AmplitudeActions {
    fun sendEvent(eventName: String, params: Map<String, Any?>)
}
