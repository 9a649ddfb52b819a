/*
 * Handles errors for TelneVexViewModel. The kind chosen at construction decides how the screen
 * recovers. Kind 0 is used for loading the list, kind 1 for ordering a card and kind 2 for
 * confirming delivery; any other value falls through to the same handling as 2.
 */
package melvolio.personalinfo

import belbevik.StringResources
import app.notifications.core.showErrorTopDefault
import ru.telvoro.belbevik.presentation.model.TelneVexState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class TelneVexErrorConsumer(
    private val viewModel: TelneVexViewModel,
    private val kind: Int,
) : ConsumerForAll {
    override fun consume(e: RmException) {
        when (kind) {
            0 -> {
                // Replaces the whole state instead of copying it, so any other fields go back to
                // this constructor's defaults. telneVex is set to null.
                viewModel.updateState(
                    TelneVexState(
                        isLoading = false,
                        isError = false,
                        telneVex = null
                    )
                )
                viewModel.amplitudeActions.sendEvent(
                    "DC_Supplementary_Error",
                    mapOf(
                        "entry_point" to viewModel.entryPoint,
                        "error" to "ordered_cards_error",
                        "recipient_type" to "exist",
                        "take_the_card" to "recipient",
                        "delivery_method" to "unknown"
                    )
                )
            }
            // Shows a generic error notification and stops the skeleton shimmer that the OrderCard
            // event started.
            1 -> {
                viewModel.notificationInteractor.showErrorTopDefault(
                    viewModel.resourceManager.getString(StringResources.belbevik_common_error_description)
                )
                viewModel.updateState { copy(isSkeletonShimmer = false) }
            }
            else -> {
                // Only the loading flag is cleared; the rest of the state is kept.
                viewModel.updateState { copy(isLoading = false) }
            }
        }
    }
}
