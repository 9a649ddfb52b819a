/*
 * Turns an OTP confirmation result into follow-up UI, and is called like a function through the
 * suspending invoke operator. A failure shows an error message through the router. A success opens
 * a success screen built from the result's own params, with the button finish strategy, animation
 * choice and back strategy supplied at construction.
 */
package app.operations

import app.legacy.StringResources
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.model.MessageBundle

class SuccessScreenLambda(
    private val result: OtpConfirmationResult,
    private val buttonFinishStrategy: SuccessScreenParams.ButtonFinishStrategy,
    private val useCakeAnimation: Boolean,
    private val backFinishStrategy: SuccessScreenParams.BackFinishStrategy,
    private val router: CardActionsRouter
) {
    suspend operator fun invoke() {
        when (result) {
            is OtpConfirmationResult.Failed -> {
                router.showMessage(
                    MessageBundle.Builder.error()
                        .setMessageResId(StringResources.loan_repayment_otp_error)
                        .build()
                )
            }
            is OtpConfirmationResult.Success -> {
                // A success that carries no screen params shows nothing; any other result type
                // also falls through silently.
                result.successScreenParams?.let { baseParams ->
                    router.successScreenActions.showSuccessScreen(
                        baseParams.copy(
                            content = baseParams.content.copy(
                                mainButton = SuccessScreenParams.MainButton.FirstButton.CustomFirstButton(
                                    resId = StringResources.loan_repayment_success_screen_button,
                                    footerButtonClosePageStrategy = buttonFinishStrategy
                                )
                            ),
                            visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                                type = if (useCakeAnimation) {
                                    SuccessScreenParams.ViennaSuccessAnimation.SUCCESS_CAKE
                                } else {
                                    SuccessScreenParams.ViennaSuccessAnimation.HAT_CONFETTI
                                }
                            ),
                            backFinishStrategy = backFinishStrategy
                        )
                    )
                }
            }
            else -> Unit
        }
    }
}
