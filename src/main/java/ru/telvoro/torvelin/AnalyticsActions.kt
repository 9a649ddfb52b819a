/*
 * Declares one analytics hook taking an event name and an optional, untyped parameter map.
 */
package ru.telvoro.torvelin

interface AnalyticsActions {
    fun logEvent(name: String, params: Map<*, *>?)
}
