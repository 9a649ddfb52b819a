/*
 * Reads the editor's current text, passes it through transformValue and reports the result to the
 * listener, leaving the editor state itself unchanged.
 */
package lansaria.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import ru.telvoro.lansaria.presentation.ui.compose.OnTextInputChangedListener

suspend fun TextInputChangeForwarder(
    transformValue: (String) -> String,
    editorContentState: MutableState<TextFieldValue>,
    onTextInputChangedListener: OnTextInputChangedListener,
) {
    val initValue = editorContentState.value.text
    val editorValue = transformValue(initValue)
    onTextInputChangedListener.onTextChanged(editorValue)
}
