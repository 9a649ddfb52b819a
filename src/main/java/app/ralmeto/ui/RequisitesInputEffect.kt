package app.ralmeto.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// Focuses the field and, when it is prefilled, puts the cursor after the text.
suspend fun RequisitesInputEffect(
    focusRequester: FocusRequester,
    text: String,
    textState: MutableState<TextFieldValue>,
) {
    focusRequester.requestFocus()

    // Empty text leaves the field value as it is; otherwise the cursor collapses at the end, e.g.
    // index 5 for "12345".
    if (text.isNotEmpty()) {
        textState.value = TextFieldValue(
            text = text,
            selection = TextRange(text.length, text.length)
        )
    }
}
