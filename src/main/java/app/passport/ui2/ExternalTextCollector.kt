/*
 * Observes the triggerProvider block through snapshotFlow and hands each emitted value to a
 * FormFieldValueCollector built over the shared field text and note states; collectFlow suspends
 * while collecting.
 */
package app.passport.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

internal class ExternalTextCollector(
    private val triggerProvider: () -> Unit,
    private val externalTextState: MutableState<TextFieldValue>,
    private val noteState: MutableState<AnnotatedString>,
) {
    suspend fun collectFlow() {
        snapshotFlow { triggerProvider() }.collect(
            FormFieldValueCollector(externalTextState, noteState)
        )
    }
}
