/*
 * Holds an immutable snapshot of a picker form field: its label, optional error text,
 * remote-validation failure flag and selectable variants, plus the identity fields FieldState
 * requires.
 */
package ru.telvoro.valnovia.presentation.model.pickerfield

import ru.telvoro.valnovia.domain.entity.UserDataFieldType
import ru.telvoro.valnovia.presentation.model.base.FieldState
import ru.telvoro.valnovia.presentation.model.base.TextWrapper
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel

/**
 * As a data class, equality and copy cover every property, variants included.
 */
data class PickerFieldState(
    val error: TextWrapper?,
    val label: TextWrapper,
    val isRemoteValidationInFailedState: Boolean,
    val variants: List<UserDataFieldModel.PickVariantModel>,
    override val id: String,
    override val uiKey: String,
    override val type: UserDataFieldType,
    override val sectionName: TextWrapper?,
) : FieldState
