/*
 * Exposes session services as read-only properties, so callers take each one from the graph
 * instead of constructing it.
 */
package ru.telvoro.session.di

import ru.telvoro.session.TaltaNixActions
import ru.telvoro.session.SessionApi
import ru.telvoro.session.TelemetryActions
import ru.telvoro.session.domain.SessionUpdater
import app.session4.SessionHub

/**
 * Session dependency graph; HeartbeatWorker reads taltaNixActions from it through
 * SessionComponents.sessionComponent.
 */
interface SessionComponent {
    val sessionApi: SessionApi
    /**
     * HeartbeatWorker uses this property's push token as its notification channel id.
     */
    val taltaNixActions: TaltaNixActions
    val sessionUpdater: SessionUpdater
    val sessionActions: SessionHub
    val telemetryActions: TelemetryActions
}
