/*
 * Sends and flushes analytics events; toFeatureJson(true, "dark") builds {"dark":true}, inserting
 * the value unquoted.
 */
package ru.telvoro.tellarex

interface AmplitudeActions {
    fun sendEvent(eventName: String, eventProperties: Map<String, Any?> = emptyMap())
    fun flushEvents()

    companion object {
        @JvmStatic
        fun <T> toFeatureJson(value: T, featureName: String): String {
            return "{\"$featureName\":${value}}"
        }
    }
}
