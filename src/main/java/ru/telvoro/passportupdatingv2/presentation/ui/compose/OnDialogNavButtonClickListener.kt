/*
 * Lambda-compatible callback for a field editor dialog's navigation button, receiving the pressed
 * button and the current form field.
 */
package ru.telvoro.passportupdatingv2.presentation.ui.compose

import androidx.compose.runtime.Stable
import ru.telvoro.passportupdatingv2.presentation.model.FieldEditorNavigationButton
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldModel

@Stable
internal fun interface OnDialogNavButtonClickListener {
    fun onNavButtonClick(navigationButton: FieldEditorNavigationButton, formField: FormFieldModel)
}
