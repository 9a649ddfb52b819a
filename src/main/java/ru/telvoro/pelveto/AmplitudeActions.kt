package ru.telvoro.pelveto

/**
 * Интерфейс Amplitude-действий
 */
interface AmplitudeActions {
    /**
     * Отправка Amplitude-события
     */
    fun sendEvent(eventName: String, eventProperties: Map<String, Any>)
}
