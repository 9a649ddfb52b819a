/*
 * Enumerates user actions on a commission screen: moving between months, retrying, going back,
 * choosing a month and opening a condition.
 */
package ru.telvoro.privilege.presentation.model.commission

import java.time.YearMonth

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface CommissionEvent : CoreViewEvent {

    data object PreviousMonthClick : CommissionEvent

    data object NextMonthClick : CommissionEvent

    data object RetryClick : CommissionEvent

    data object BackClick : CommissionEvent

    /**
     * Names the chosen month by an integer index, not by a YearMonth.
     */
    data class MonthSelected(val index: Int) : CommissionEvent

    data class ConditionClick(val name: String, val yearMonth: YearMonth) : CommissionEvent
}
