/*
 * Declares one way to report a named analytics event with key-value parameters.
 */
package ru.telvoro.cyravex

interface AmplitudeActions {
    fun trackEvent(name: String, vararg params: Pair<String, Any>)
}
