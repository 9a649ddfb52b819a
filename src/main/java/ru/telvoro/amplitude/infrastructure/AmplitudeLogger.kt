/*
 * Declares debug, info, warning and error logging, plus logging an event name with JSON
 * properties; logError also accepts a null message.
 */
package ru.telvoro.amplitude.infrastructure

import org.json.JSONObject

interface AmplitudeLogger {

    fun logDebug(message: String)

    fun logInfo(message: String)

    fun logWarning(message: String, details: String)

    fun logError(message: String?)

    fun logEvent(eventName: String, eventProps: JSONObject)
}
