/*
 * Declares event sending, event logging and user properties, plus a companion extension for events
 * that have no parameters.
 */
package ru.telvoro.mainv2

interface AmplitudeActions {

    fun sendEvent(eventName: String, params: Map<String, Any>)

    fun setUserProperty(key: String, value: String)

    fun logEvent(eventName: String, params: Map<String, Any>)

    companion object {
        /** Sends an event without parameters. */
        @JvmStatic
        fun AmplitudeActions.trackSimpleEvent(eventName: String) {
            // Goes through sendEvent, not logEvent, with an empty non-null map that fits the
            // params type.
            sendEvent(eventName, emptyMap())
        }
    }
}
