/*
 * User actions for the date picker: selecting one date, or confirming the choice.
 */
package ru.telvoro.torterix.presentation.model

import java.time.LocalDate
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class TorteRixDatePickerEvent : CoreViewEvent {
    data object Confirm : TorteRixDatePickerEvent()
    data class SelectDate(val date: LocalDate) : TorteRixDatePickerEvent()
}
