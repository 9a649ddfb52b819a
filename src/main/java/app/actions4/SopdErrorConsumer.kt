/*
 * Maps an RmException to a state change on the given view model, chosen by the fixed coroutine
 * index. Index 0 shows a signing-failure error and index 1 a loading-failure error. Index 2 clears
 * the retry flag of the current Error, and any other index clears the retry loading.
 */
package app.actions4

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.lansaria.presentation.model.state.SopdReviewState

class SopdErrorConsumer(
    private val sopdReviewViewModel: SopdReviewViewModel,
    private val coroutineIndex: Int
) : ConsumerForAll {

    override fun consume(e: RmException) {
        when (coroutineIndex) {
            0 -> {
                sopdReviewViewModel.updateState(
                    state = SopdReviewState.Error(
                        type = SopdReviewState.Error.Type.SIGNING_FAILURE
                    )
                )
            }

            1 -> {
                sopdReviewViewModel.updateState(
                    state = SopdReviewState.Error(
                        type = SopdReviewState.Error.Type.LOADING_FAILURE
                    )
                )
            }

            2 -> {
                // Requires the state to already be an Error, such as the one on which
                // reloadPdfCoroutine set isRetryAvailable.
                sopdReviewViewModel.stateData = with(sopdReviewViewModel.stateData as SopdReviewState.Error) {
                    copy(isRetryAvailable = false)
                }
            }

            else -> {
                sopdReviewViewModel.updateRetryState(
                    isLoading = false
                )
            }
        }
    }
}
