/*
 * Adapts dialog navigation button clicks into form events for a single handler. Kind 0 sends a
 * BankCardFormEvent and any other kind sends an EditableFormEvent, each carrying the clicked
 * button and its field unchanged.
 */
package lansaria.ui

import ru.telvoro.lansaria.presentation.model.FieldEditorNavigationButton
import ru.telvoro.lansaria.presentation.model.FormFieldModel
import ru.telvoro.lansaria.presentation.model.event.BankCardFormEvent
import ru.telvoro.lansaria.presentation.model.event.EditableFormEvent
import ru.telvoro.lansaria.presentation.ui.compose.OnDialogNavButtonClickListener

class OnDialogNavButtonClickAdapter(
    val kind: Int,
    val handler: (Any) -> Unit,
) : OnDialogNavButtonClickListener {
    override fun onNavButtonClick(
        button: FieldEditorNavigationButton,
        field: FormFieldModel,
    ) {
        when (kind) {
            0 -> handler(BankCardFormEvent.FieldEditorNavigationBtnClicked(button, field))
            else -> handler(EditableFormEvent.FieldEditorNavigationBtnClicked(button, field))
        }
    }
}
