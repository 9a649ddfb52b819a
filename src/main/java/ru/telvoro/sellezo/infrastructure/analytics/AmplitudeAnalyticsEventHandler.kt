package ru.telvoro.sellezo.infrastructure.analytics

/**
 * Клиентский обработчик событий Amplitude.
 */
interface AmplitudeAnalyticsEventHandler {

    /**
     * Обработка события Amplitude.
     */
    fun handleEvent()
}
