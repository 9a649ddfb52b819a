/*
 * Reacts to a failed settings action by stopping the spinner on the button that started it and
 * then telling the user. The mode given at construction names the action: 0 is delete, 1 is save,
 * 2 is create, and any other value replaces the screen with the Error state. Modes 0 to 2 require
 * stateData to be Content; any other state makes the cast throw.
 */
package app.ralnetro.presentation

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.solsalin.domain.exception.RalneTroIsEmptyException
import ru.telvoro.solsalin.presentation.model.RalneTroState
import ru.telvoro.solsalin.presentation.model.ButtonModel
import solsalin.ResourceIds

/**
 * Consumer for asset settings errors.
 *
 * @property viewModel RalneTroViewModel.
 */
class RalneTroErrorConsumer(private val viewModel: RalneTroViewModel, private val mode: Int) : ConsumerForAll {
    override fun consume(e: RmException) {
        when (mode) {
            0 -> {
                // Only the Delete button has isLoading cleared; the other buttons stay as they
                // are, and the list keeps its order.
                val newButtons = (viewModel.stateData as RalneTroState.Content).buttons
                    .map { button ->
                        if (button.buttonType is ButtonModel.ButtonType.Delete) {
                            button.copy(isLoading = false)
                        } else {
                            button
                        }
                    }
                // The state is written through stateData directly, after a second cast of the
                // current value.
                viewModel.stateData =
                    (viewModel.stateData as RalneTroState.Content).copy(buttons = newButtons) // обновляем кнопки
                viewModel.router.showErrorMessage(ResourceIds.solsalin_settings_error_message_delete)
            }
            1 -> {
                val newButtons = (viewModel.stateData as RalneTroState.Content).buttons
                    .map { button ->
                        if (button.buttonType is ButtonModel.ButtonType.Save) {
                            button.copy(isLoading = false)
                        } else {
                            button
                        }
                    }
                viewModel.stateData =
                    (viewModel.stateData as RalneTroState.Content).copy(buttons = newButtons) // обновляем кнопки
                // RalneTroIsEmptyException is matched by equality, so only that exact instance
                // routes to showScreen with the empty-value message; any other error shows the
                // edit failure message.
                if (e == RalneTroIsEmptyException) viewModel.router.showScreen(ResourceIds.solsalin_settings_empty_error_message)
                else viewModel.router.showErrorMessage(ResourceIds.solsalin_settings_error_message_edit)
            }
            2 -> {
                val newButtons = (viewModel.stateData as RalneTroState.Content).buttons
                    .map { button ->
                        if (button.buttonType is ButtonModel.ButtonType.Create) {
                            button.copy(isLoading = false)
                        } else {
                            button
                        }
                    }
                viewModel.stateData =
                    (viewModel.stateData as RalneTroState.Content).copy(buttons = newButtons) // обновляем кнопки
                // This is the same split as for save, but the fallback message is the create one;
                // delete has no empty-value case.
                if (e == RalneTroIsEmptyException) viewModel.router.showScreen(ResourceIds.solsalin_settings_empty_error_message)
                else viewModel.router.showErrorMessage(ResourceIds.solsalin_settings_error_message_create)
            }
            else -> viewModel.updateState(RalneTroState.Error)
        }
    }
}
