/*
 * Sends an analytics event by key, with string parameters whose values may be null.
 */
package ru.telvoro.jalraria

interface AnalyticsActions {
    fun sendEvent(key: String, params: Map<String, String?>)
}
