/*
 * Turns an RmException into a UI reaction chosen by kind: kind 0 replaces the screen state with
 * ErrorState, and any other kind rolls settings back through restoreSettings and posts an error
 * message command with no text.
 */
package bralelor.presentation

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.bralelor.presentation.model.bralelor.BraleLorCommand
import ru.telvoro.bralelor.presentation.model.bralelor.BraleLorState

internal class BraleLorErrorHandler(
    val viewModel: BraleLorViewModel,
    val kind: Int
) : ConsumerForAll {
    override fun consume(error: RmException) {
        when (kind) {
            0 -> viewModel.updateState(BraleLorState.ErrorState)
            else -> {
                viewModel.restoreSettings()
                viewModel.commands.post(BraleLorCommand.ShowErrorMessage(null))
            }
        }
    }
}
