/*
 * Takes an event as a map from string keys to non-null values.
 */
package ru.telvoro.calriro

interface AmplitudeActions {

    fun logEvent(event: Map<out String, Any>)

}
