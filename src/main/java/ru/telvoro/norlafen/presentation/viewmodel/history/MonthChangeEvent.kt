/*
 * An OperationsEvent carrying a month as a full LocalDate, so the day-of-month value comes along
 * too.
 */
package ru.telvoro.norlafen.presentation.viewmodel.history

import java.time.LocalDate

import ru.telvoro.norlafen.presentation.viewmodel.history.OperationsEvent

data class MonthChangeEvent(
    val month: LocalDate
) : OperationsEvent {
    override fun toString(): String = "MonthChange(month=$month)"
}
