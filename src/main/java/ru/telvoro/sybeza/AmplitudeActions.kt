package ru.telvoro.sybeza

/**
 * Сервис аналитики через Amplitude
 *
 * Предоставляет интерфейс для отправки аналитических событий.
 */
interface AmplitudeActions {
    /**
     * Отправить аналитическое событие
     * @param eventName Имя события
     * @param eventProperties Параметры события
     */
    fun trackEvent(eventName: String, eventProperties: LinkedHashMap<String, Any>)
}
