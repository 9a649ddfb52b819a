/*
 * Handles failures from ThirdPersonConfirmViewModel coroutines: each mode logs the error and shows
 * the view model's error notification, then either resets one loading flag or closes the screen.
 */
package pridavex.presentation

import app.logging2.LoggerHolder
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonConfirmState

/**
 * Mode 0 unblocks the screen after an error, any other mode closes it.
 */
class ConfirmErrorHandler(
    private val viewModel: ThirdPersonConfirmViewModel,
    private val mode: Int,
) : ConsumerForAll {

    override fun consume(throwable: RmException) {
        when (mode) {
            0 -> {
                LoggerHolder.Logger2.logError()
                viewModel.showErrorNotification()
                // Casts to Content, so it needs that state when the error arrives.
                viewModel.stateData = (viewModel.stateData as ThirdPersonConfirmState.Content).copy(rejectButtonLoading = false)
            }

            else -> {
                LoggerHolder.Logger2.logError()
                viewModel.showErrorNotification()
                viewModel.router.close()
            }
        }
    }
}
