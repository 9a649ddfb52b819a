package ru.telvoro.talmevel

/**
 * Event parameter values are nullable, so implementations must accept null entries.
 */
interface AmplitudeActions {
    /**
     * Отправляет событие в Amplitude
     * @param eventName Имя события
     * @param params Параметры события
     */
    fun sendEvent(eventName: String, params: Map<String, String?>)
}
