/*
 * Tracks an event described by string parameters whose values may be null.
 */
package ru.telvoro.me2me

interface Me2MeApi {
    fun trackEvent(parameters: Map<String, String?>)
}
