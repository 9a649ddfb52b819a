/*
 * Declares analytics hooks that send a named event with a parameter map and flush events.
 */
package ru.telvoro.brimemex

interface AmplitudeActions {
    fun sendEvent(name: String, screen: Map<String, *>)
    fun flushEvents()
}
