/*
 * Lists the user actions the salary account statement screen emits: going back, closing the period
 * sheet, opening the choosers, picking a language or format, returning a chosen period, and
 * placing the order.
 */
package ru.telvoro.salaryaccount.presentation.model

import java.time.LocalDate
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class SalaryAccountStatementEvent : CoreViewEvent {
    data object BackClick : SalaryAccountStatementEvent()
    data object OnPeriodBottomSheetCollapsed : SalaryAccountStatementEvent()
    data object PeriodClick : SalaryAccountStatementEvent()
    data object AccountClick : SalaryAccountStatementEvent()
    data object ReasonClick : SalaryAccountStatementEvent()
    data object OrderClick : SalaryAccountStatementEvent()

    /**
     * Language and format reuse types nested in SalaryAccountStatementState, so events and state
     * share one set of choices.
     */
    data class LanguageClick(val language: SalaryAccountStatementState.Language): SalaryAccountStatementEvent()
    data class FormatClick(val format: SalaryAccountStatementState.ExportFormat): SalaryAccountStatementEvent()

    data class PeriodResult(
        val startDate: LocalDate,
        val endDate: LocalDate
    ): SalaryAccountStatementEvent()
}
