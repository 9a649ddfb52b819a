/*
 * Holds a checkmark style and writes it into the given Compose mutable state whenever invoked.
 */
package transactionfilter.ui

import androidx.compose.runtime.MutableState
import app.ui.checkmark.CheckSquareStyle

internal class SetStateEffect(
    private val value: CheckSquareStyle,
    private val state: MutableState<CheckSquareStyle>
) {

    suspend operator fun invoke() {
        state.value = value
    }
}
