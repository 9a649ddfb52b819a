package ru.telvoro.finpicker

/**
 * Amplitude actions
 */
interface AmplitudeActions {

    /**
     * Send the event
     *
     * @param eventName name of the event to send
     * @param params parameters of the event
     */
    fun sendEvent(eventName: String, params: Map<*, *>)
}
