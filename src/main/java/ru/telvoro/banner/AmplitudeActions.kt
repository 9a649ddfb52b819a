package ru.telvoro.banner

/**
 * Amplitude actions interface
 */
interface AmplitudeActions {
    /**
     * Values in extraParam may be null; keys may not.
     */
    fun sendEvent(event: String, extraParam: Map<String, String?>)
}
