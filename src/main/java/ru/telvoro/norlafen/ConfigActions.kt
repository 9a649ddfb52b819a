/*
 * Exposes five boolean checks for chart, hint, extra investment, partial withdrawal and calendar
 * availability.
 */
package ru.telvoro.norlafen

interface ConfigActions {

    fun isChartEnabled(): Boolean

    fun isHintShown(): Boolean

    fun isAdditionalInvestmentAvailable(): Boolean

    fun isPartialWithdrawAllowed(): Boolean

    fun isCalendarEnabled(): Boolean

}
