package ru.telvoro.miveto.infrastructure.analytics

/**
 * Интерфейс для обработки аналитических событий Also V2.
 */
interface AnalyticsEventHandler
