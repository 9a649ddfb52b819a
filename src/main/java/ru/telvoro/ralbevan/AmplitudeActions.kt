/*
 * Contract for logging a named event with optional, nullable key-value parameters.
 */
package ru.telvoro.ralbevan

import kotlin.Pair

interface AmplitudeActions {
    fun logEvent(event: String, vararg params: Pair<String, Any?>?)
}
