/*
 * Holds the picker's start date and the chosen date, where a null selectedDate means no date has
 * been chosen yet.
 */
package ru.telvoro.belnolor.presentation.model.lastdatepicker

import androidx.compose.runtime.Stable

import java.time.LocalDate

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние выбора срока действия автоплатежа.
 */
@Stable
internal data class LastDatePickerState(
    val startDate: LocalDate,
    val selectedDate: LocalDate?
) : CoreViewState {
    /**
     * Called as Initial() through its invoke operator.
     */
    internal object Initial {
        /**
         * Each call reads today's date from the system clock anew and leaves the selection empty.
         */
        operator fun invoke(): LastDatePickerState = LastDatePickerState(
            startDate = LocalDate.now(),
            selectedDate = null
        )
    }
}
