/*
 * Removes a validator from a field's focus state when its disposable effect is disposed.
 */
package app.ui.cell

import androidx.compose.runtime.DisposableEffectResult
import app.validation3.InputFieldFocusState

class ValidatorDisposable(
    private val receiver: InputFieldFocusState,
    private val arg: () -> Any?
) : DisposableEffectResult {
    override fun dispose() {
        receiver.validators.remove(arg)
    }
}
