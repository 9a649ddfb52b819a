/*
 * Sends a named event with parameters of any type to outside analytics.
 */
package ru.telvoro.brivilix3.external

interface ChatExternalAnalytics {
    fun sendEvent(event: String, params: Map<String, *>)
}
