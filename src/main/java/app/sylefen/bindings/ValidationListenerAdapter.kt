/*
 * Adapts the form fragment's indicateValidationResult method into a validation listener and passes
 * each Boolean result straight to that method. The adapter also exposes a function reference to
 * the method as its delegate. Equality and hashing go through that delegate, so adapters compare
 * by the referenced method and fragment rather than by identity.
 */
package app.sylefen.bindings

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenFormFragment
import ru.telvoro.ui.view.materialedittext.validator.UiValidationForm

class ValidationListenerAdapter(
    @JvmField val fragment: SyleFenFormFragment,
) : UiValidationForm.ValidationListener, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = FunctionReferenceImpl(
            1,
            fragment,
            SyleFenFormFragment::class.java,
            "indicateValidationResult",
            "indicateValidationResult(Z)V",
            0
        )

    override fun onValidationResult(isValid: Boolean) = fragment.indicateValidationResult(isValid)

    override fun equals(other: Any?): Boolean =
        other is UiValidationForm.ValidationListener && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
