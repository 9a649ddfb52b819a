/*
 * Sends a named analytics event; the name, the map and each of its keys and values may be null.
 */
package ru.telvoro.a2d

interface AmplitudeActions {

    fun sendEvent(eventName: String?, eventParams: Map<String?, Any?>?)
}
