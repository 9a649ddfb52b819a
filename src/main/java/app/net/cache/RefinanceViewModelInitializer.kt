package app.net.cache

import android.os.Bundle
import app.refinance.RefinComponentHolder
import ru.telvoro.refin.presentation.model.RefinanceModel

// kind 0 creates the view model, any other kind writes the model into the arguments bundle
internal class RefinanceViewModelInitializer(
    private val model: RefinanceModel,
    private val kind: Int
) : Function1<Any, Any> {
    /**
     * Kind 0 ignores owner; any other kind requires owner to be a Bundle or the cast throws.
     */
    override fun invoke(owner: Any): Any = when (kind) {
        0 -> RefinComponentHolder.instance.refinComponent
            .createRefinanceFlow(model)
        else -> {
            (owner as Bundle).putParcelable("arg_refinance_entity", model)
            // Unit only fills the Any return type.
            Unit
        }
    }
}
