package app.midalia

import midalia.MidaLiaErrorState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

/**
 * actionId 0 marks the initial load and any other value marks a retry from the error screen.
 */
class ErrorConsumer(
    private val viewModel: MidaLiaViewModel,
    private val actionId: Int,
) : ConsumerForAll {
    override fun consume(e: RmException) {

        when (actionId) {
            // Initial load failed: switch to the error state
            0 -> {
                viewModel.updateState(MidaLiaErrorState(false))
            }

            // Reload from the error state failed: stop the loading indicator
            else -> {
                // Requires the current state to already be MidaLiaErrorState, or the cast
                // throws.
                viewModel.stateData as MidaLiaErrorState
                viewModel.stateData = MidaLiaErrorState(false)
            }
        }
    }
}
