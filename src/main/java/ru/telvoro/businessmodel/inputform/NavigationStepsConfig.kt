package ru.telvoro.businessmodel.inputform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры видимости кнопок "Назад"/"Далее" в форме.
 * @param isPrevButtonHideOnFirstForm если true, кнопка "Назад" скрывается на первом экране.
 * @param isNextButtonHideOnLastForm если true, кнопка "Далее" скрывается на последнем экране.
 * @param positionToShow позиция, на которой применяется скрытие; null - не участвует в логике скрытия.
 */
@Parcelize
data class NavigationStepsConfig(
    val isPrevButtonHideOnFirstForm: Boolean,
    val isNextButtonHideOnLastForm: Boolean,
    val positionToShow: Int? = null
): Parcelable
