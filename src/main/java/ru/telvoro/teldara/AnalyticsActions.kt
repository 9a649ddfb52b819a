/*
 * Records a named analytics event with a map of parameter values that may be null.
 */
package ru.telvoro.teldara

interface AnalyticsActions {
    fun trackEvent(name: String, params: Map<String, Any?>)
}
