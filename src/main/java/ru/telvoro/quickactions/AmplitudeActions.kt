package ru.telvoro.quickactions

/**
 * Amplitude действие — отправка аналитического события.
 */
interface AmplitudeActions {

    /**
     * Property values are nullable, so implementations must accept null entries.
     */
    fun sendEvent(eventName: String, properties: Map<String, Any?>)
}
