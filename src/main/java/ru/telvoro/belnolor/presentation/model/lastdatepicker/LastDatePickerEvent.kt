package ru.telvoro.belnolor.presentation.model.lastdatepicker

import java.time.LocalDate

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События выбора срока действия автоплатежа.
 */
internal sealed interface LastDatePickerEvent : CoreViewEvent {
    /**
     * Данные годы/месяца изменились.
     *
     * @property date Дата
     */
    data class OnDateSelected(val date: LocalDate?) : LastDatePickerEvent

    /**
     * Закрытие выбора срока действия платежа.
     */
    data object OnClose : LastDatePickerEvent

    /**
     * Сброс срока действия автоплатежа.
     */
    data object OnDateReset : LastDatePickerEvent
}
