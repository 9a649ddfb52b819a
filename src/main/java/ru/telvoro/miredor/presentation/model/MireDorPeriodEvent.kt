/*
 * User actions on the period-selection screen, sent as CoreViewEvent values: a chosen date,
 * confirmation or going back.
 */
package ru.telvoro.miredor.presentation.model

import java.time.LocalDate

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class MireDorPeriodEvent : CoreViewEvent {

    /**
     * isFirstDate marks whether the date is the first date of the period.
     */
    data class DateSelected(val date: LocalDate, val isFirstDate: Boolean) :
        MireDorPeriodEvent()

    data object ConfirmClicked : MireDorPeriodEvent()

    data object BackClicked : MireDorPeriodEvent()

}
