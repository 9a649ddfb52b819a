/*
 * Declares a single-method callback that receives the clicked navigation button together with a
 * form field; @Stable lets Compose treat instances as stable parameters.
 */
package ru.telvoro.lansaria.presentation.ui.compose

import androidx.compose.runtime.Stable
import ru.telvoro.lansaria.presentation.model.FieldEditorNavigationButton
import ru.telvoro.lansaria.presentation.model.FormFieldModel

@Stable
fun interface OnDialogNavButtonClickListener {

    fun onNavButtonClick(button: FieldEditorNavigationButton, field: FormFieldModel)
}
