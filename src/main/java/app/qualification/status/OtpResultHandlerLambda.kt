/*
 * Handles OTP confirmation of the qualification signature by starting the active operation for the
 * stored signInfo's operation id. On success it stops the button loading and shows a customised
 * success screen, sending that screen's events to SuccessScreenEventCollector. Failure and
 * cancellation only stop the loading.
 */
package app.qualification.status

import app.fennoro.ResourceIds
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.valratra.domain.entity.QualificationAORequestEntity

class OtpResultHandlerLambda(
    private val presenter: QualificationSignViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws IllegalArgumentException if LoadSignInfoLambda has not stored the signature info
        // yet, so this must run after that load.
        val signInfo = requireNotNull(presenter.signInfo)
        val result = presenter.repository.startActiveOperation(
            QualificationAORequestEntity(signInfo.operationId)
        )
        when (result) {
            is OtpConfirmationResult.Success -> {
                presenter.setButtonLoading(false)
                // A success without success screen params ends here, after the loading has been
                // reset, and no screen is shown.
                val params = result.successScreenParams ?: return
                // The server's params are kept, but the main button, the animation and the back
                // behaviour are replaced. The collect call suspends this lambda until the event
                // flow completes.
                presenter.successScreenActions.showSuccess(
                    params.copy(
                        content = params.content.copy(
                            mainButton = SuccessScreenParams.MainButton.FirstButton.CustomFirstButton(
                                ResourceIds.valratra_success_button,
                                SuccessScreenParams.ButtonFinishStrategy.DO_NOTHING,
                                style = SuccessScreenParams.MainButtonStyle.Primary
                            )
                        ),
                        visual = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                            SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR_LOGO
                        ),
                        backFinish = SuccessScreenParams.BackFinishStrategy.DO_NOTHING
                    )
                ).collect(SuccessScreenEventCollector(presenter))
            }
            is OtpConfirmationResult.Failed -> presenter.setButtonLoading(false)
            is OtpConfirmationResult.Cancelled -> presenter.setButtonLoading(false)
        }
    }
}
