/*
 * Lists the date picker's screen states as singleton CoreViewState objects; since the interface is
 * sealed, a when over them needs no else branch.
 */
package ru.telvoro.brarelin.presentation.model.datepicker

import ru.telvoro.core.mvvm.CoreViewState

sealed interface BrareLinDatePickerState : CoreViewState {
    data object InitialState : BrareLinDatePickerState

    data object LoadingState : BrareLinDatePickerState

    data object DatePickerState : BrareLinDatePickerState

    data object SuccessState : BrareLinDatePickerState

    data object ErrorState : BrareLinDatePickerState

}
