/*
 * Analytics contract that records one antifraud event carrying an integer count.
 */
package ru.telvoro.prideno.infrastructure.analytics

interface AntifraudAmplitudeAnalytics {
    fun logAntifraudEvent(count: Int)
}
