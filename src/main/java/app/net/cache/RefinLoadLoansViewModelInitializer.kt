package app.net.cache

import android.os.Bundle
import app.refinance.RefinComponentHolder
import ru.telvoro.refin.presentation.model.RefinLoadLoansModel

// kind 0 creates the view model, any other kind writes the model into the arguments bundle
internal class RefinLoadLoansViewModelInitializer(
    private val model: RefinLoadLoansModel,
    private val kind: Int
) : Function1<Any, Any> {
    /**
     * Kind 0 ignores owner; any other kind needs a Bundle owner, else ClassCastException.
     */
    override fun invoke(owner: Any): Any = when (kind) {
        0 -> RefinComponentHolder.instance.refinComponent
            .createLoadLoans(model)
        else -> {
            (owner as Bundle).putParcelable("arg_refinance_load_loans_model", model)
            // Unit only fills the Any return type.
            Unit
        }
    }
}
