/*
 * Contract for sending a named event with a map of properties.
 */
package ru.telvoro.c2cv2

interface AmplitudeActions {

    fun sendEvent(eventName: String, properties: Map<String, Any>)
}
