package ru.telvoro.lansadex.infrastructure.analytics

/**
 * Интерфейс обработчика событий аналитики Amplitude.
 */
interface AmplitudeAnalyticsEventHandler
