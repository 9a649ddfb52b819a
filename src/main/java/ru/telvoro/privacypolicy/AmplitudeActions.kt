/*
 * Sends an analytics event as a nullable map of string parameters.
 */
package ru.telvoro.privacypolicy

interface AmplitudeActions {

    fun trackEvent(params: Map<String, String>?)

}
