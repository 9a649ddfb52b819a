/*
 * Declares an internal analytics event handler interface with no members.
 */
package ru.telvoro.ralbevan.infrastructure.analytics

internal interface AnalyticsEventHandler
