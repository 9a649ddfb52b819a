/*
 * Text input field contract. It takes InputFieldState through FormField and remote validation from
 * RemoteValidatableField, and its methods handle focus, suggestions, text and editability.
 */
package ru.telvoro.valnovia.presentation.viewmodel.inputfield

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.valnovia.domain.entity.SuggestionEntity
import ru.telvoro.valnovia.presentation.model.base.FormField
import ru.telvoro.valnovia.presentation.model.base.RemoteValidatableField
import ru.telvoro.valnovia.presentation.model.base.TextWrapper
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState

@Immutable
interface InputFieldViewModel : FormField<InputFieldState>, RemoteValidatableField {

    fun onFocusChanged()

    /**
     * Applies a chosen SuggestionEntity to the field.
     */
    fun selectSuggestion(suggestion: SuggestionEntity)

    fun clearText()

    fun setValidator(validator: TextFieldValue)

    /**
     * Sets the text through a TextWrapper rather than a raw String.
     */
    fun setTextValue(text: TextWrapper)

    /**
     * Установить flag редактируемое поле
     */
    fun setEditable(isEditable: Boolean)

    /**
     * Убрать ошибку с поля
     */
    fun resetValidation()
}
