/*
 * Observes the triggerProvider block through snapshotFlow and sends each emitted value to a
 * ValidatedFieldCollector. That collector receives the field id, error state, validator and value
 * state; collectFlow suspends while collecting.
 */
package app.passport.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.passportupdatingv2.infrastructure.inputvalidator.InputValidator

internal class ValidationFlowCollector(
    private val triggerProvider: () -> Unit,
    private val text: String?,
    private val textState: MutableState<Int?>,
    private val validator: InputValidator,
    private val validationState: MutableState<TextFieldValue>,
) {
    suspend fun collectFlow() {
        snapshotFlow { triggerProvider() }.collect(
            ValidatedFieldCollector(text, textState, validator, validationState)
        )
    }
}
