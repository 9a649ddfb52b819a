package ru.telvoro.banner

/**
 * Amplitude actions interface
 */
interface AmplitudeActions {
    /**
     * Keys and values in extraParam are non-null (banner params drop absent values).
     */
    fun sendEvent(event: String, extraParam: Map<String, Any>)
}
