package ru.telvoro.specialoffers.infrastructure.analytics

/**
 * Обработчик аналитических событий специальных предложений.
 */
interface AnalyticsEventHandler
