/*
 * Declares analytics sending of named events with an attribute map, plus flushing.
 */
package ru.telvoro.melrinex

interface AmplitudeActions {

    fun sendEvent(eventName: String, eventMap: MutableMap<String, Any>)

    fun flush()
}
