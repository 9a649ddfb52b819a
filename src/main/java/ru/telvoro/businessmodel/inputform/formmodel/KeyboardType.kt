package ru.telvoro.businessmodel.inputform.formmodel

import android.text.InputType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Тип клавиатуры у поля ввода; [inputType] is the android input type the field is given.
 */
@Serializable
enum class KeyboardType(val inputType: Int) {
    @SerialName("number") NUMBER(InputType.TYPE_CLASS_NUMBER),
    @SerialName("text") TEXT(InputType.TYPE_CLASS_TEXT)
}
