/*
 * Events from the date-choosing screen: a month change or a picked date, each with a LocalDate, or
 * a back press.
 */
package ru.telvoro.lorbevo.presentation.model.purchase.date

import java.time.LocalDate
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface MbbChooseDateEvent : CoreViewEvent {
    data class MonthChanged(val date: LocalDate) : MbbChooseDateEvent
    data class DateSelected(val date: LocalDate) : MbbChooseDateEvent
    data object BackClicked : MbbChooseDateEvent
}
