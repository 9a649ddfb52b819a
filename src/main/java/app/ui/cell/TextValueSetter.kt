/*
 * Writes a new text value into the date input state and clears its error.
 */
package app.ui.cell

import app.validation3.InputDateState

class TextValueSetter(
    private val receiver: InputDateState
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        receiver.valueState.value = value
        receiver.errorState.value = null
    }
}
