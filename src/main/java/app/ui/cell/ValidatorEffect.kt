/*
 * Disposable effect body that adds a validator to a field's focus state. It returns a result that
 * removes that same validator on dispose, so each addition is paired with a removal.
 */
package app.ui.cell

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.validation3.InputFieldFocusState

class ValidatorEffect(
    private val receiver: InputFieldFocusState,
    private val arg: () -> Any?
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        receiver.validators.add(arg)
        return ValidatorDisposable(receiver, arg)
    }
}
