package ru.telvoro.meldalia.infrastructure.analytics

/**
 * An empty marker type with nothing to implement.
 */
interface BrasaVoAnalyticsHandler
