/*
 * Logs one event, described as a map of string keys to string values.
 */
package ru.telvoro.allevo

interface AmplitudeActions {

    fun logEvent(event: Map<String, String>)

}
