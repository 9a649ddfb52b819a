/*
 * Declares a hook for logging a named event with key-value parameters.
 */
package ru.telvoro.pririnix

interface AmplitudeActions {
    fun logAmplitudeEvent(
        eventName: String,
        vararg params: Pair<String, Any>,
    )
}
