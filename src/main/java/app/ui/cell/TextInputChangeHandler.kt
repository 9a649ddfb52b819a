/*
 * Handles text edits by storing the new value and clearing any shown error.
 */
package app.ui.cell

import app.validation3.InputFieldState2

class TextInputChangeHandler(private val receiver: InputFieldState2) : (String) -> Unit {
    override fun invoke(value: String) {
        receiver.valueState.value = value
        receiver.errorState.value = null
    }
}
