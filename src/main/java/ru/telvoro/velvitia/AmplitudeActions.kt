/*
 * Declares event tracking by name with any number of key–value parameters.
 */
package ru.telvoro.velvitia

internal interface AmplitudeActions {
    fun trackEvent(eventName: String, vararg params: Pair<*,*>)
}
