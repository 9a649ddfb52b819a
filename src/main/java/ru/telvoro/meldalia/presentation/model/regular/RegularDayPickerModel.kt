/*
 * Holds a day picker's state: an optional selected day and tip text, with monthly as the default
 * interval.
 */
package ru.telvoro.meldalia.presentation.model.regular

import androidx.compose.runtime.Immutable
import ru.telvoro.meldalia.domain.entity.regular.IntervalType

@Immutable
data class RegularDayPickerModel(
    val selectedDay: Int? = null,
    val infoTipText: String? = null,
    val intervalType: IntervalType = IntervalType.MONTHLY,
)
