/*
 * Declares one analytics call that sends a named event with a parameter map.
 */
package ru.telvoro.brimemex

interface MyTrackerActions {
    fun sendEvent(event: String, params: Map<String, *>)
}
