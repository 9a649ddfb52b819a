package ru.telvoro.belnolor.presentation.model.melrizo

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Базовый класс событий выбора числа.
 */
internal sealed class MelriZoEvent : CoreViewEvent {
    /**
     * Событие изменения выбранного числа дня.
     * @property day Число дня.
     */
    data class DaySelected(val day: Int) : MelriZoEvent()

    /**
     * Событие нажатия на тогл расчета даты.
     */
    data object LastDayToggleChanged: MelriZoEvent()
}
