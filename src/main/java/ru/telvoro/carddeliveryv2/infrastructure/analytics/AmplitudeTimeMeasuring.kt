/*
 * Declares starting a timing by event name and stopping it, which returns an optional string.
 */
package ru.telvoro.carddeliveryv2.infrastructure.analytics

interface AmplitudeTimeMeasuring {

    fun startTiming(event: String)

    fun stopTiming(startEvent: String): String?
}
