/*
 * Fun interface for sending a named event with nullable string parameters.
 */
package ru.telvoro.telratec

fun interface AmplitudeActions {

    fun sendEvent(
        event: String,
        params: Map<String?, String?>,
    )
}
