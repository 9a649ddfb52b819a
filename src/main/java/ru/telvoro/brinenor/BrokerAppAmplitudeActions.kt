/*
 * Sends one named event with attributes whose values may be null.
 */
package ru.telvoro.brinenor

interface BrokerAppAmplitudeActions {

    fun sendEvent(
        eventName: String,
        attributes: Map<String, Any?>,
    )

}
