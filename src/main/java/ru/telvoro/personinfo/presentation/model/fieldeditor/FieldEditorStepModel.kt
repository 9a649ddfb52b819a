/*
 * Describes one field-editing step: the field type, a string-resource label, the starting text and
 * an optional helper resource.
 */
package ru.telvoro.personinfo.presentation.model.fieldeditor

import androidx.annotation.StringRes
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel

data class FieldEditorStepModel(
    val type: CardModel.FieldModel.FieldType,
    @StringRes val labelRes: Int,
    val initialValue: String,
    val helperRes: Int? = null
)
