package ru.telvoro.prirelix.infrastructure.analytics

/**
 * Declares no members, so it serves only as a type for implementations.
 */
interface PrireLixAnalyticsHandler
