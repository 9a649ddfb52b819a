/*
 * Declares sending one analytics event by id with a map of non-null values.
 */
package ru.telvoro.onlinechatV3

interface AmplitudeActions {
    fun sendEvent(eventId: String, eventData: Map<String, Any>)
}
