/*
 * Adapts a one-argument callback into view-model events: index 0 reads the argument as the address
 * text, any other index reads it as a clicked dropdown variant, and the call always returns Unit.
 */
package alledex.ui

import alledex.viewmodel.ChooseAddressViewModel
import ru.telvoro.alledex.presentation.model.DropdownVariantModel
import ru.telvoro.alledex.presentation.model.event.ChooseAddressEvent

/**
 * Turns address input changes and variant clicks into [ChooseAddressEvent]s for [viewModel].
 */
internal class ChooseAddressEventMapper(
    private val viewModel: ChooseAddressViewModel,
    private val index: Int,
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (index) {
            0 -> {
                // The cast throws if the argument is not a non-null String.
                val input = obj as String
                viewModel.handleEvent(ChooseAddressEvent.OnAddressInputChanged(input))
                return Unit
            }
            else -> {
                val dropdownVariantModel = obj as DropdownVariantModel
                viewModel.handleEvent(ChooseAddressEvent.OnVariantClicked(dropdownVariantModel))
                return Unit
            }
        }
    }
}
