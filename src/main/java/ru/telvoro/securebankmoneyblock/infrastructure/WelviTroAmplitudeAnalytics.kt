/*
 * Declares analytics hooks: one generic named event plus four fixed-purpose logging calls.
 */
package ru.telvoro.securebankmoneyblock.infrastructure

interface WelviTroAmplitudeAnalytics {

    fun logEvent(event: String)

    fun logBlockShown()

    fun logUnblockClick()

    fun logBackClick()

    fun logReasonOpened()
}
