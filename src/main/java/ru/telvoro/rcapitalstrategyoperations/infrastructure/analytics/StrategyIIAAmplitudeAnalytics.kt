/*
 * Reports an Iia start date, end date and status through three tracking calls.
 */
package ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics

import java.time.LocalDate

interface StrategyIIAAmplitudeAnalytics {
    fun trackEndDate(endDate: LocalDate)

    fun trackIiaStatus(status: String)

    fun trackStartDate(startDate: LocalDate)
}
