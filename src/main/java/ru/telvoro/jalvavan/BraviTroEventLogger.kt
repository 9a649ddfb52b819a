/*
 * Logging contract with separate calls for named events and screen views.
 */
package ru.telvoro.jalvavan

interface BraviTroEventLogger {

    fun logEvent(eventName: String)

    fun logScreen(screenName: String)
}
