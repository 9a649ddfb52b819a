/*
 * Takes a map of string keys to string values to track as events.
 */
package ru.telvoro.elvaria

interface AmplitudeActions {
    fun trackEvents(actions: Map<String, String>)
}
