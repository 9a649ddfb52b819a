package ru.telvoro.passportupdatingv2.presentation.model

import androidx.compose.runtime.Immutable

/** Внутренняя модель доступных для ввода поля */
@Immutable
sealed class FormFieldModel(open val id: String) {

    /** Простое поле ввода */
    data class SimpleTextInputField(
        override val id: String
    ) : FormFieldModel(id)

    /** Поле ввода со списком */
    data class SimpleTextInputWithDropdownListField(
        override val id: String
    ) : FormFieldModel(id)

    /** Не определённое поле */
    data object None : FormFieldModel("")
}
