/*
 * Contract for sending one named event with a map of nullable properties.
 */
package ru.telvoro.cardpinv2

interface AmplitudeActions {
   fun sendEvent(name: String, properties: Map<String, Any?>)
}
