package ru.telvoro.tordefen.presentation.model.reportnumber

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

/** Состояние экрана. */
@Immutable
data class ReportNumberState(
    val status: Status = Status.Default,
    val showClipboardWidgetIfExists: Boolean
) : CoreViewState {

    /** Статус экрана. */
    sealed interface Status {

        /** Стандартный. */
        data object Default : Status

        /** Ошибка ввода. */
        data object ErrorInvalid : Status

        /** Идёт загрузка. */
        data object Loading : Status

        /** Успешное завершение. */
        data object Success : Status
    }
}
