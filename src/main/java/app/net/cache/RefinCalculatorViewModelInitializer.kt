package app.net.cache

import android.os.Bundle
import app.refinance.RefinComponentHolder
import ru.telvoro.refin.presentation.model.RefinCalculatorModel

// kind 0 creates the view model, any other kind writes the model into the arguments bundle
internal class RefinCalculatorViewModelInitializer(
    private val model: RefinCalculatorModel,
    private val kind: Int
) : Function1<Any, Any> {
    /**
     * Kind 0 ignores owner; other kinds cast owner to Bundle, throwing on anything else.
     */
    override fun invoke(owner: Any): Any = when (kind) {
        0 -> RefinComponentHolder.instance.refinComponent
            .createCalculator(model)
        else -> {
            (owner as Bundle).putParcelable("arg_model", model)
            // Unit only fills the Any return type.
            Unit
        }
    }
}
