/*
 * Turns each text change into an event for the handler: kind 0 emits a bank card editor text
 * change, and every other kind emits a simple input value change for the editable form.
 */
package lansaria.ui

import ru.telvoro.lansaria.presentation.model.event.BankCardFormEvent
import ru.telvoro.lansaria.presentation.model.event.EditableFormEvent
import ru.telvoro.lansaria.presentation.ui.compose.OnTextInputChangedListener

class OnTextInputChangedAdapter(
    val kind: Int,
    val handler: (Any) -> Unit,
) : OnTextInputChangedListener {
    override fun onTextChanged(textFieldValue: String) {
        when (kind) {
            0 -> handler(BankCardFormEvent.FieldEditorTextChanged(textFieldValue))
            else -> handler(EditableFormEvent.SimpleInputFieldEditorValueChanged(textFieldValue))
        }
    }
}
