/*
 * Declares a single call for sending a named analytics event.
 */
package ru.telvoro.appupdate

interface AmplitudeActions {

    fun sendEvent(name: String, data: Map<String, String>)
}
