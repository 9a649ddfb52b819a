/*
 * Reports a named analytics event with optional string key-value parameters.
 */
package ru.telvoro.evbeto

interface AnalyticsActions {

    fun trackEvent(event: String, vararg params: Pair<String, String>)
}
