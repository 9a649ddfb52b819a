package ru.telvoro.authsettings.infrastructure.analytics

/**
 * All five hooks take no arguments, so events carry no payload here.
 */
interface AnalyticsEventHandler {
    fun trackFirstEvent()
    fun trackSecondEvent()
    fun trackThirdEvent()
    fun trackFourthEvent()
    fun trackFifthEvent()
}
