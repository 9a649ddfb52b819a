package ru.telvoro.personinfo.presentation.model

import androidx.annotation.StringRes

/**
 * Данные текстового поля для отображения
 *
 * @property formatValue Значение
 * @property error Ошибка
 */
data class TextInputValueModel(
    val formatValue: String,
    @StringRes val error: Int?
)
