package ru.telvoro.renraria

/**
 * Интерфейс для отправки аналитических событий
 */
interface AmplitudeActions {
    /**
     * Values may be null, and any type is accepted per key.
     */
    fun sendEvent(eventName: String, params: Map<String, Any?>)
}
