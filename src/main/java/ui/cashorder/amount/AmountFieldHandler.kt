/*
 * Builds a text field callback that always stores the new field value but calls onTextChange only
 * when the text differs from currentText.
 */
package ui.cashorder.amount

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

fun textFieldChangeHandler(
    currentText: String,
    onTextChange: (String) -> Unit,
    textState: MutableState<TextFieldValue>
): (TextFieldValue) -> Unit = {
    textState.value = it
    if (currentText != it.text) {
        onTextChange(it.text)
    }
}
