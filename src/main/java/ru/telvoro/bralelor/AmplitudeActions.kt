/*
 * Sends one analytics event given as a map of parameter names to values.
 */
package ru.telvoro.bralelor

interface AmplitudeActions {
    fun trackEvent(eventParams: Map<String, Any>)
}
