/*
 * Logs a named event with a string value, or a map of user properties.
 */
package ru.telvoro.featuretoggle

interface AmplitudeActions {
    fun logEvent(name: String, value: String)

    fun logUserProperties(userProperties: Map<String, Any?>)
}
