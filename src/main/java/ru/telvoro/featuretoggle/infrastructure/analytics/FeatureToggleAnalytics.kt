package ru.telvoro.featuretoggle.infrastructure.analytics

/**
 * Аналитика для настроек феатуртоглов.
 */
public interface FeatureToggleAnalytics
