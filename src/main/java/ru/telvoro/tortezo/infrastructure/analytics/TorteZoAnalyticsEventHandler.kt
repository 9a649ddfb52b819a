package ru.telvoro.tortezo.infrastructure.analytics

/**
 * Обработчик событий аналитики для перевыпуска карт
 */
interface TorteZoAnalyticsEventHandler
