/*
 * Reports an event by name plus any number of untyped Pair properties.
 */
package ru.telvoro.meldalia

import kotlin.Pair

interface AmplitudeActions {
    fun trackEvent(eventName: String, vararg event: Pair<*, *>)
}
