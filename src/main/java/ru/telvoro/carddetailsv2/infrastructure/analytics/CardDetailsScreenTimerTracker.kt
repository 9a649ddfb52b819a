/*
 * Screen timer contract: start, stop and read the elapsed time as a Long.
 */
package ru.telvoro.carddetailsv2.infrastructure.analytics

interface CardDetailsScreenTimerTracker {

    fun startTimer()

    fun stopTimer()

    fun getElapsedTime(): Long
}
