/*
 * Records four click events; each method takes no arguments and returns nothing.
 */
package ru.telvoro.lorvimex.infrastructure.analytics

interface LorviMexAmplitudeAnalytics {
    fun logReportClick()
    fun logBackClick()
    fun logOpenChatClick()
    fun logMoneyReceivedClick()
}
