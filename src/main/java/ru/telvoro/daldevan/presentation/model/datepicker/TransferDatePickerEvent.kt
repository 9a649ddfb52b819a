package ru.telvoro.daldevan.presentation.model.datepicker

import java.time.LocalDate
import ru.telvoro.core.mvvm.CoreViewEvent

/** События пикера даты трансфера. */
sealed interface TransferDatePickerEvent : CoreViewEvent {
    /**
     * Выбрана дата трансфера (null, если выбор сброшен).
     */
    data class OnTransferDateSelected(val date: LocalDate?) : TransferDatePickerEvent
}
