package ru.telvoro.miveto

/**
 * Публичный протокол для Amplitude аналитики.
 */
interface AmplitudeActions {
    /**
     * Логировать событие в Amplitude.
     *
     * @param eventName Название события
     * @param params Дополнительные параметры события (опционально)
     */
    fun trackEvent(eventName: String, vararg params: Pair<String, Any>?)
}
