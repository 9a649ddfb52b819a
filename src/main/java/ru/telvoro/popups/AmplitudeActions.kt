/*
 * Sends one analytics event, given as a map of named parameter values.
 */
package ru.telvoro.popups

interface AmplitudeActions {
    fun trackEvent(params: Map<String, Any?>)
}
