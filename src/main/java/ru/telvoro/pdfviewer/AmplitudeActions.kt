/*
 * A single hook for sending a named analytics event with arbitrary key-value attributes.
 */
package ru.telvoro.pdfviewer

interface AmplitudeActions {
    fun sendEvent(eventName: String, eventValues: Map<String, Any>)
}
