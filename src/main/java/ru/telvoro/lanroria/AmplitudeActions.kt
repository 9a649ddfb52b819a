/*
 * Contract for sending one named Amplitude event with string-keyed string parameters.
 */
package ru.telvoro.lanroria

interface AmplitudeActions {
    fun sendEvent(event: String, params: Map<String,String>)
}
