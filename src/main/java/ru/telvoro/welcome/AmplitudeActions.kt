/*
 * Internal event sender: an action name plus a map that allows null keys and values.
 */
package ru.telvoro.welcome

internal interface AmplitudeActions {
    fun sendEvent(
        action: String,
        section: Map<String?, Any?>,
    )
}
