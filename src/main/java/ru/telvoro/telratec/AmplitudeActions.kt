package ru.telvoro.telratec

/**
 * Single-method interface, so callers can pass a lambda for analytics events.
 */
internal fun interface AmplitudeActions {

    fun sendEvent(
        event: String,
        params: Map<String?, String?>,
    )
}
