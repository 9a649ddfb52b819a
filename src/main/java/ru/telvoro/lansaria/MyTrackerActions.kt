/*
 * Declares the same event-sending signature as AmplitudeActions, but as a separate interface.
 */
package ru.telvoro.lansaria

interface MyTrackerActions {

    fun sendEvent(eventName: String, params: Map<*, *>)
}
