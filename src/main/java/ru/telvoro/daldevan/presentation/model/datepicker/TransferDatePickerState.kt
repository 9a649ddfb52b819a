package ru.telvoro.daldevan.presentation.model.datepicker

import androidx.compose.runtime.Stable
import java.time.LocalDate
import ru.telvoro.core.mvvm.CoreViewState

/** Состояние пикера даты трансфера. */
@Stable
data class TransferDatePickerState(
    val startDate: LocalDate,
    val selectedDate: LocalDate?
) : CoreViewState {

    /** Начальное состояние: отсчёт от сегодняшней даты, дата не выбрана. */
    object Initial {
        /**
         * Reads LocalDate.now() on every call in the system default zone, so each new state starts
         * from that day.
         */
        operator fun invoke(): TransferDatePickerState =
            TransferDatePickerState(
                startDate = LocalDate.now(),
                selectedDate = null
            )
    }
}
