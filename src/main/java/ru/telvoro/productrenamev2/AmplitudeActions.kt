/*
 * Contract for reporting one analytics event as a map of named, possibly null parameter values.
 */
package ru.telvoro.productrenamev2

interface AmplitudeActions {

    fun trackEvent(params: Map<String, Any?>)
}
