/*
 * Single-method callback, usable as a lambda, that reports which field-editor navigation button
 * was pressed for which form field.
 */
package ru.telvoro.talsara.presentation.ui.compose

import androidx.compose.runtime.Stable
import ru.telvoro.talsara.presentation.model.FieldEditorNavigationButton
import ru.telvoro.talsara.presentation.model.FormFieldModel

@Stable
internal fun interface OnDialogNavButtonClickListener {
    fun onNavButtonClick(button: FieldEditorNavigationButton, field: FormFieldModel)
}
