/*
 * Runs the disable flow for a reposit. It first switches the Content state's disable button to
 * enabled and calls fetchStatus on the repository. It then reads the required messages and note,
 * hands updateStatus to the view model's launchCoroutine and opens a success screen whose texts
 * come from message templates. All state and collaborators belong to GarteRoViewModel.
 */
package app.broker.notes

import ru.telvoro.gartero.presentation.model.BottomButtonModel
import ru.telvoro.gartero.presentation.model.GarteRoState
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

class DisableRepositCoroutine(
    private val viewModel: GarteRoViewModel,
) {

    suspend fun run() {
        (viewModel.stateData as? GarteRoState.Content)?.let { content ->
            val bottomButton = content.bottomButton as BottomButtonModel.DisableButton
            viewModel.updateState(
                content.copy(
                    bottomButton = bottomButton.copy(isEnabled = true)
                )
            )
        }
        viewModel.repository.fetchStatus()

        // These checks run after the button update and fetchStatus. A null messages or note throws
        // IllegalArgumentException before the update is launched or the screen is shown.
        val messages = requireNotNull(viewModel.messages)
        val note = requireNotNull(viewModel.note)
        viewModel.launchCoroutine {
            viewModel.repository.updateStatus(messages, note)
        }

        // A missing template key gives an empty title, description or button text rather than
        // failing.
        val title = viewModel.messages?.get("reposit.success.disable.title")?.template ?: ""
        val description = viewModel.messages?.get("reposit.success.disable.description")?.template ?: ""
        val buttonTitle = viewModel.messages?.get("reposit.success.disable.button")?.template ?: ""
        viewModel.router.showSuccessScreen(
            SuccessScreenParams(
                SuccessScreenParams.Content(
                    title,
                    SuccessScreenParams.MainButton.FirstButton.CustomFirstButton(
                        0,
                        SuccessScreenParams.ButtonFinishStrategy.FINISH_SELF_ONLY,
                        buttonTitle
                    ),
                    description,
                    Int.MAX_VALUE
                )
            )
        )
    }
}
