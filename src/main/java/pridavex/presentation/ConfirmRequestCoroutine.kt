/*
 * Runs one confirmation request for a third-person binding while the details screen is in its
 * confirmation state, and updates that screen from the result. It sets the loading flag on the
 * view model's Confirm state, sends the loan id and last searched phone through the repository,
 * then clears the flag for a Success, Failed or Cancelled result. On success it may route to a
 * success screen, and on failure it shows the view model's generic error.
 */
package pridavex.presentation

import app.garvetix.resources.PridaVexStrings
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmRequestEntity
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonDetailsState

/**
 * Корутина запроса на привязку
 *
 */
internal class ConfirmRequestCoroutine(
    private val viewModel: ThirdPersonDetailsViewModel
) {

    suspend fun run() {
        // The cast requires the current state to be Content.Confirm; any other state throws
        // ClassCastException before the request is sent.
        viewModel.stateData =
            (viewModel.stateData as ThirdPersonDetailsState.Content.Confirm).copy(isLoading = true)

        // A null lastSearchedPhone is sent as an empty contact string rather than stopping the
        // request.
        val params = ThirdPersonConfirmRequestEntity(
            applicationId = viewModel.loanId,
            contact = viewModel.lastSearchedPhone ?: ""
        )

        // Each state update after this call reads and casts stateData again, because the state may
        // have been replaced while the call was suspended.
        val result = viewModel.repository.confirmThirdPerson(params)

        if (result is OtpConfirmationResult.Success) {
            viewModel.stateData =
                (viewModel.stateData as ThirdPersonDetailsState.Content.Confirm).copy(isLoading = false)

            // The success screen opens only when the result carries params; the main button and
            // the visual content are replaced, and all other fields are kept.
            result.successScreenParams?.let { params ->
                viewModel.router.showSuccessScreen(
                    params.copy(
                        content = params.content.copy(
                            mainButton = SuccessScreenParams.MainButton.FirstButton.CustomFirstButton(
                                PridaVexStrings.plchangeloanaccount_third_person_ao_button
                            )
                        ),
                        visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                            SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR_LOGO
                        )
                    )
                )
            }
        }

        // Failure clears loading before showing the generic error, so the screen is no longer busy
        // behind the error.
        if (result is OtpConfirmationResult.Failed) {
            viewModel.stateData =
                (viewModel.stateData as ThirdPersonDetailsState.Content.Confirm).copy(isLoading = false)
            viewModel.showGenericError()
        }

        // Cancellation only clears the loading flag, with no error and no navigation.
        if (result is OtpConfirmationResult.Cancelled) {
            viewModel.stateData =
                (viewModel.stateData as ThirdPersonDetailsState.Content.Confirm).copy(isLoading = false)
        }
    }
}
