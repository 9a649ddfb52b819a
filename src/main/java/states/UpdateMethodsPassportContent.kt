/*
 * Immutable state for choosing a passport update method: the model to show, plus a flag for the
 * button's loading look.
 */
package states

import ru.telvoro.ixberix.presentation.model.UpdateMethodsPassportModel
import ru.telvoro.ixberix.presentation.state.UpdateMethodsPassportState

internal data class UpdateMethodsPassportContent(
    val updateMethodsPassportModel: UpdateMethodsPassportModel,
    val isLoadingButton: Boolean
) : UpdateMethodsPassportState {

    /**
     * Logs as Content rather than the class name.
     */
    override fun toString(): String =
        "Content(updateMethodsPassportModel=$updateMethodsPassportModel, isLoadingButton=$isLoadingButton)"

    companion object {
        /**
         * Returns a changed copy and never mutates the receiver; because it lives in the
         * companion, code elsewhere must import it from there.
         */
        fun UpdateMethodsPassportContent.withLoadingState(isLoadingButton: Boolean): UpdateMethodsPassportContent {
            return copy(isLoadingButton = isLoadingButton)
        }
    }
}
