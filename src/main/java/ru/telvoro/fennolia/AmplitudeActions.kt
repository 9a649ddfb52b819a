/*
 * A fun interface: one lambda implementing sendEvent also provides sendSimpleEvent, which passes
 * an empty map.
 */
package ru.telvoro.fennolia

public fun interface AmplitudeActions {
    public fun sendSimpleEvent(eventName: String) {
        sendEvent(eventName, emptyMap())
    }

    public fun sendEvent(eventName: String, eventParams: Map<String, Any?>)
}
