/*
 * User actions on the order schedule screen: picking a frequency by list position, opening the
 * date or time picker, and choosing a day of month.
 */
package ru.telvoro.daldevan.presentation.model.schedule

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed class SetOrderScheduleEvent : CoreViewEvent {
    data class OnTypeClick(val position: Int) : SetOrderScheduleEvent()
    data object OnDateClick : SetOrderScheduleEvent()
    data object OnTimeClick : SetOrderScheduleEvent()
    data class OnDayOfMonthClick(val value: SetOrderScheduleState.DayOfMonth) : SetOrderScheduleEvent()
}
