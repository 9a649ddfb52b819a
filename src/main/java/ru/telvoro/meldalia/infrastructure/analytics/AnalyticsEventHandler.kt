/*
 * Declares an empty marker interface for analytics event handlers.
 */
package ru.telvoro.meldalia.infrastructure.analytics

interface AnalyticsEventHandler
