/*
 * Defines the closed set of date picker screen actions as CoreViewEvent values; only
 * ConfirmButtonClickEvent and BottomSheetButtonClickEvent carry data, while the rest are
 * singletons.
 */
package ru.telvoro.brarelin.presentation.model.datepicker

import java.time.LocalDate
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BrareLinDatePickerEvent : CoreViewEvent {

    data class BottomSheetButtonClickEvent(val confirmed: Boolean) : BrareLinDatePickerEvent

    /**
     * Carries both ends of the chosen range; nothing here requires fromDate to come before toDate.
     */
    data class ConfirmButtonClickEvent(
        val fromDate: LocalDate,
        val toDate: LocalDate
    ) : BrareLinDatePickerEvent

    data object OpenDetailsScreenClickEvent : BrareLinDatePickerEvent

    data object OpenHistoryClickEvent : BrareLinDatePickerEvent

    data object TryAgainClickEvent : BrareLinDatePickerEvent

    data object BackClickEvent : BrareLinDatePickerEvent

}
