package ru.telvoro.passportupdatingv2.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

/**
 * Внутреннее представление данных поля
 */
@Immutable
sealed interface FormFieldValueModel {

    /**
     * Представляет значение поля в виде текста
     *
     * @param value - само значение, внутреннее нечитаемое представление
     * @param description - значение формата для пользователя
     */
    data class Text(
        val value: String,
        val description: String = ""
    ) : FormFieldValueModel

    /**
     * Представления значение поля в виде ошибки
     *
     * @param value - значение поля
     * @param errorTextRes - текст ошибки
     */
    data class Error(
        val value: String = "",
        @StringRes val errorTextRes: Int? = null
    ) : FormFieldValueModel
}
