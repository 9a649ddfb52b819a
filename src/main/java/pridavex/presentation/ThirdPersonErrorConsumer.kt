/*
 * Handles errors for the third-person details screen, choosing the reaction by the action id given
 * at construction. Every branch logs an error and shows the generic error. Id 1 also clears
 * loading on the Detailed state, id 0 also closes the screen, and any other id clears loading on
 * the Confirm state.
 */
package pridavex.presentation

import app.logging2.LoggerHolder
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonDetailsState

class ThirdPersonErrorConsumer(
    private val viewModel: ThirdPersonDetailsViewModel,
    private val actionId: Int
) : ConsumerForAll {

    /**
     * Each state cast requires the matching state; another state throws ClassCastException after
     * the error has already been shown.
     */
    override fun consume(e: RmException) {
        when (actionId) {
            1 -> {
                LoggerHolder.logError()
                viewModel.showGenericError()
                viewModel.stateData =
                    (viewModel.stateData as ThirdPersonDetailsState.Content.Detailed).copy(isLoading = false)
            }

            0 -> {
                LoggerHolder.logError()
                // The screen is closed before the error is shown, and the state is left unchanged.
                viewModel.router.close()
                viewModel.showGenericError()
            }

            else -> {
                LoggerHolder.logError()
                viewModel.showGenericError()
                viewModel.stateData =
                    (viewModel.stateData as ThirdPersonDetailsState.Content.Confirm).copy(isLoading = false)
            }
        }
    }
}
