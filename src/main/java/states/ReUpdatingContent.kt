/*
 * Wraps the updating-passport bottom sheet model as the content of the re-updating state.
 */
package states

import ru.telvoro.ixberix.presentation.model.UpdatingPassportBottomSheetModel
import ru.telvoro.ixberix.presentation.state.ReUpdatingState

data class ReUpdatingContent(
    val updatingPassportBottomSheetModel: UpdatingPassportBottomSheetModel
) : ReUpdatingState {

    /**
     * Replaces the data class name with Content in logs.
     */
    override fun toString(): String =
        "Content(updatingPassportBottomSheetModel=$updatingPassportBottomSheetModel)"
}
