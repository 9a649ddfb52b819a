/*
 * Adapts the dialog navigation-button listener to the form's event callback by turning each click
 * into a FieldEditorNavigationBtnClicked event.
 */
package app.compose.screens4

import ru.telvoro.passportupdatingv2.presentation.model.FieldEditorNavigationButton
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldModel
import ru.telvoro.passportupdatingv2.presentation.model.event.PassportDataFormEvent
import ru.telvoro.passportupdatingv2.presentation.ui.compose.OnDialogNavButtonClickListener

internal class DialogNavButtonClickAdapter(
    val onEvent: (PassportDataFormEvent) -> Unit
) : OnDialogNavButtonClickListener {

    override fun onNavButtonClick(
        button: FieldEditorNavigationButton,
        field: FormFieldModel
    ) {
        // Runs synchronously on every click and passes the button and field through unchanged,
        // without filtering repeated clicks.
        onEvent(
            PassportDataFormEvent.FieldEditorNavigationBtnClicked(
                btnClicked = button,
                currentField = field
            )
        )
    }
}
