/*
 * Declares an analytics sink that records an antifraud event with a report count.
 */
package ru.telvoro.search.infrastructure.analytics

interface AntifraudAmplitudeAnalytics {

    fun trackAntifraudEvent(
        reportCount: Int,
    )
}
