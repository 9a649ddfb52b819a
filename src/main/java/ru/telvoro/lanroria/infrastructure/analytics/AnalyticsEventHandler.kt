/*
 * Declares an empty internal interface with no members, usable only as a marker type.
 */
package ru.telvoro.lanroria.infrastructure.analytics

internal interface AnalyticsEventHandler
