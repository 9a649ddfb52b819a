/*
 * Declares a marker interface that has no members at all.
 */
package ru.telvoro.a2a.infrastructure.analytics

interface AmplitudeAnalyticsEventHandler
