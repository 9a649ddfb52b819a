/*
 * Immutable auto-update view state: the model to show, plus whether its button shows loading.
 */
package states

import ru.telvoro.ixberix.presentation.model.AutoUpdateModel
import ru.telvoro.ixberix.presentation.state.AutoUpdateViewState

data class AutoUpdateContent(
    val autoUpdateModel: AutoUpdateModel,
    val isLoadingButton: Boolean
) : AutoUpdateViewState {

    /**
     * Prints under the short name Content instead of the class name.
     */
    override fun toString(): String =
        "Content(autoUpdateModel=$autoUpdateModel, isLoadingButton=$isLoadingButton)"

    companion object {
        /**
         * Returns a copy and leaves the receiver unchanged; callers must import it from the
         * companion.
         */
        fun AutoUpdateContent.withLoadingState(isLoadingButton: Boolean): AutoUpdateContent {
            return copy(isLoadingButton = isLoadingButton)
        }
    }
}
