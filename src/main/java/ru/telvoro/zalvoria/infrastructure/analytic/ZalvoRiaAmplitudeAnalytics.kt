package ru.telvoro.zalvoria.infrastructure.analytic

/**
 * Интерфейс аналитики для модуля Broker Details
 */
interface ZalvoRiaAmplitudeAnalytics {
    /**
     * Takes no arguments, so callers cannot pass screen-specific data to the tracker.
     */
    fun trackScreenView()
}
