/*
 * Turns an RmException into a screen reaction chosen by the constructor's mode. The reaction
 * either replaces the whole state with Error, or disables the bottom button in Content state and
 * posts an error message through the view model's command channel. Modes 1 and the fallback differ
 * only in which button subtype they expect.
 */
package app.broker.notes

import app.core.errors.errorMessage
import app.core.strings.CoreStringIds
import ru.telvoro.gartero.presentation.model.BottomButtonModel
import ru.telvoro.gartero.presentation.model.GarteRoState
import ru.telvoro.gartero.presentation.model.GarteRoViewCommand
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

/**
 * Error reactions of the reposit screen: 0 shows the error state,
 * 1 resets the disable button, any other value resets the enable button.
 */
class ErrorConsumer(
    private val viewModel: GarteRoViewModel,
    private val mode: Int,
) : ConsumerForAll {

    /**
     * Works on whatever state the view model holds at the moment the error arrives.
     */
    override fun consume(exception: RmException) {
        when (mode) {
            0 -> viewModel.updateState(GarteRoState.Error)
            // The button is changed only when the state is Content. In any other state only the
            // message is posted.
            1 -> {
                (viewModel.stateData as? GarteRoState.Content)?.let { content ->
                    val bottomButton = content.bottomButton as BottomButtonModel.DisableButton
                    viewModel.updateState(content.copy(bottomButton = bottomButton.copy(isEnabled = false)))
                }
                // The text comes from errorMessage, given the internal server error string and the
                // exception.
                viewModel.commands.post(
                    GarteRoViewCommand.ShowErrorMessage(
                        errorMessage(viewModel.resourceManager.getString(CoreStringIds.error_server_internal), exception)
                    )
                )
            }
            else -> {
                (viewModel.stateData as? GarteRoState.Content)?.let { content ->
                    val bottomButton = content.bottomButton as BottomButtonModel.EnableButton
                    // Same as mode 1, but the button must be an EnableButton; any other subtype
                    // throws ClassCastException.
                    viewModel.updateState(content.copy(bottomButton = bottomButton.copy(isEnabled = false)))
                }
                viewModel.commands.post(
                    GarteRoViewCommand.ShowErrorMessage(
                        errorMessage(viewModel.resourceManager.getString(CoreStringIds.error_server_internal), exception)
                    )
                )
            }
        }
    }


}
