/*
 * Declares one call that sends a named event with a map of properties of any types.
 */
package ru.telvoro.torterix

interface AmplitudeActions {
  fun sendEvent(eventName: String, eventProperties: Map<*, *>)
}
