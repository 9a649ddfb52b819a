package ru.telvoro.belnolor.presentation.model.melrizo

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Стейт селектора для подложек с выбором числа.
 * @property selectedDay Выбранное число.
 * @property isLastDayToggleEnabled Флаг подключения последнего дня расчета даты.
 * @property showLastDayTips Флаг отображения подсказки о последнем дне.
 */
@Immutable
internal data class MelriZoState(
    val selectedDay: Int? = null,
    val isLastDayToggleEnabled: Boolean = false,
    val showLastDayTips: Boolean = false,
) : CoreViewState
