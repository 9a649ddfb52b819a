/*
 * Wraps the updating-passport bottom sheet model for the bottom sheet state.
 */
package states

import ru.telvoro.ixberix.presentation.model.UpdatingPassportBottomSheetModel
import ru.telvoro.ixberix.presentation.state.UpdatingBottomSheetState

data class UpdatingBottomSheetContent(
    val model: UpdatingPassportBottomSheetModel
) : UpdatingBottomSheetState {

    /**
     * Prints with the short Content prefix.
     */
    override fun toString(): String = "Content(model=$model)"
}
