/*
 * Reacts to an RmException on the settings screen in one of two ways, chosen by consumerType: 0
 * shows a generic error and navigates up, and any other value disables the button before showing
 * the error.
 */
package pridavex.presentation

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexSettingsState

class ErrorStateConsumer(
    private val viewModel: PridaVexSettingsViewModel,
    private val consumerType: Int
) : ConsumerForAll {

    override fun consume(exception: RmException) {
        when (consumerType) {
            0 -> with(viewModel) {
                showGenericError()
                router.navigateUp()
            }

            else -> {
                with(viewModel) {
                    // The cast assumes stateData already holds Content, so any other state throws
                    // ClassCastException before the error is shown.
                    with(stateData as PridaVexSettingsState.Content) {
                        stateData = copy(isButtonEnabled = false)
                    }
                    showGenericError()
                }
            }
        }
    }
}
