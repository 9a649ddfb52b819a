/*
 * One method with no arguments, so any timing state must live in the implementation.
 */
package ru.telvoro.ccdetails.infrastructure.analytics

interface CreditCardDetailsScreenTimerTracker {
    fun trackScreenTime()
}
