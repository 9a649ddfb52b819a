/*
 * Declares how analytics events are sent: an event id plus parameters whose values may be null.
 */
package ru.telvoro.pelmenia

interface AmplitudeActions {

    fun sendEvent(
        eventId: String,
        eventParams: Map<String, Any?>,
    )
}
