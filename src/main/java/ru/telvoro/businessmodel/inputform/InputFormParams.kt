package ru.telvoro.businessmodel.inputform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры для определения отображения шагов донабора
 * @property indexForms - Индекс для выбора списка полей для вывода из общего списка
 * @property forms - [List<InputForm>] - список всех полей с настройками для отображения
 * @property navigationConfig - [NavigationStepsConfig] - настройка параметров для шагов донабора
 * @property formsCount - Число полей которые будут отображаться
 * @property formsBefore - Число полей отображаемых на предыдущих шагах
 * @property isTitleVisible - Нужно ли отображать заголовки полей
 */
@Parcelize
data class InputFormParams(
    val indexForms: Int,
    val forms: List<InputForm>,
    val navigationConfig: NavigationStepsConfig,
    val formsCount: Int = forms.count(),
    val formsBefore: Int = 0,
    val isTitleVisible: Boolean = true
) : Parcelable
