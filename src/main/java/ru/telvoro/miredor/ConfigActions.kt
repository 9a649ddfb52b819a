/*
 * Boolean switches for PDF download, schedule filtering and early repayment.
 */
package ru.telvoro.miredor

interface ConfigActions {
    fun isPdfDownloadEnabled(): Boolean
    fun isScheduleFilterEnabled(): Boolean
    fun isEarlyRepaymentEnabled(): Boolean
}
