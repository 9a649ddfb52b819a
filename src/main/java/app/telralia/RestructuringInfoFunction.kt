package app.telralia

import android.os.Bundle
import app.restructuring.RestructuringComponentHolder
import ru.telvoro.elvaria.presentation.model.RestructuringInformationModel

class RestructuringInfoFunction(
    private val model: RestructuringInformationModel,
    private val mode: Int,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        // Mode 0 creates the view model, any other mode puts the model into the arguments bundle.
        return when (mode) {
            0 -> RestructuringComponentHolder.getRestructuringComponent().createRestructuringViewModel(model)
            else -> {
                // In any mode other than 0, p1 must be a Bundle or this cast throws
                // ClassCastException.
                val bundle = p1 as Bundle
                // putParcelable returns Unit, so in this mode invoke returns Unit.
                bundle.putParcelable("information_arg", model)
            }
        }
    }
}
