/*
 * Contract for sending named analytics events with a parameter map, and for flushing sent events.
 */
package ru.telvoro.transfersv2

interface AmplitudeActions {

    fun sendEvent(name: String, parameters: Map<*, *>)

    fun flushEvents()

}
