/*
 * Sends a named analytics event with a map of non-null parameter values.
 */
package ru.telvoro.mirelix

interface AmplitudeActions {

    fun sendEvent(name: String, params: Map<String, Any>)
}
