package ru.telvoro.pelmenia

/**
 * Event parameters are plain string pairs, so other values need converting to text first.
 */
interface AmplitudeActions {

    fun sendEvent(
        eventId: String,
        eventParams: Map<String, String>,
    )
}
