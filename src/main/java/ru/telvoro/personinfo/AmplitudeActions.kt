/*
 * Declares one event call taking a name and an untyped property map.
 */
package ru.telvoro.personinfo

interface AmplitudeActions {
    fun sendEvent(eventName: String, properties: Map<*, *>)
}
