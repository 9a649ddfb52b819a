/*
 * Sends named analytics events with a property map; sendSimpleEvent forwards just a name with an
 * empty map.
 */
package ru.telvoro.notificationspermission

interface AmplitudeActions {
    fun sendEvent(name: String, properties: Map<String, Any>)

    fun sendSimpleEvent(eventName: String) {
        sendEvent(eventName, emptyMap())
    }
}
