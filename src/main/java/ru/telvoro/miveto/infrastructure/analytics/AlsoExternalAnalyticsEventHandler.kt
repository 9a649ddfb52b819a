package ru.telvoro.miveto.infrastructure.analytics

/**
 * Интерфейс для обработки внешних аналитических событий Also V2.
 */
interface AlsoExternalAnalyticsEventHandler
