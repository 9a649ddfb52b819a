/*
 * Turns a callback value into a render call on the view, choosing the placeholder by callbackId.
 */
package app.vellelin

import app.calculator.EmptyPlaceholder
import app.calculator.Placeholder
import ru.telvoro.tellarex.presentation.view.VelleLinDetailsNewCalcView

public class CalculationViewCallback(
    private val view: VelleLinDetailsNewCalcView,
    private val callbackId: Int
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        // Id 0 ignores obj; any other id needs a non-null Placeholder, or the cast throws.
        when (callbackId) {
            0 -> view.render(EmptyPlaceholder)
            else -> view.render(obj!! as Placeholder)
        }
    }
}
