package ru.telvoro.prirelix

/**
 * Абстракция аналитики Amplitude.
 *
 * Отправляет события аналитики Amplitude.
 */
interface AmplitudeActions {
    fun sendEvent(eventType: String, eventProperties: Map<String, Any?>)
}
