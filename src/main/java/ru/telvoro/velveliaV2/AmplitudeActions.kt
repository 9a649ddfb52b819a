/*
 * Contract for sending an analytics event identified only by its name.
 */
package ru.telvoro.velveliaV2

interface AmplitudeActions {
    fun sendEvent(name: String)
}
