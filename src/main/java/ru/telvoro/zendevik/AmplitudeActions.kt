/*
 * Contract for sending one named event with its property map.
 */
package ru.telvoro.zendevik

interface AmplitudeActions {
    fun trackEvent(name: String, properties: Map<String, Any>)
}
