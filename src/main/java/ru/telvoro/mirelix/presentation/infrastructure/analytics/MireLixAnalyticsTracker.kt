/*
 * Declares analytics hooks for the limits screen: a view, loaded and updated MireLixEntity
 * snapshots, and an error with no detail.
 */
package ru.telvoro.mirelix.presentation.infrastructure.analytics

import ru.telvoro.mirelix.domain.entity.MireLixEntity

/**
 * Трекер аналитики для экрана лимитов
 */
interface MireLixAnalyticsTracker {
    fun trackScreenView()
    fun trackLimitsLoaded(limits: MireLixEntity)
    fun trackLimitsUpdated(limits: MireLixEntity)
    fun trackError()
}
