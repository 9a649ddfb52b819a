/*
 * Sends the limit-change confirmation built from a proceed event and reacts to its result. A
 * Success with success-screen parameters shows that screen with a conveyor logo animation, and a
 * Failed result shows the generic application error message.
 */
package app.valbelix.viewmodel

import valbelix.bridge.ChangeLimitStrings
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.valbelix.domain.entity.ValbeLixOperationEntity
import ru.telvoro.valbelix.presentation.model.ValbeLixEvent

internal suspend fun ValbeLixViewModel.dispatchProceedClick(event: ValbeLixEvent.ProceedClickEvent) {
    val operationResult = ccCardInteractor.operationRepository.confirmChangeLimit(
        ValbeLixOperationEntity(
            cardId = event.cardDetails.accountId.toString(),
            cba = event.cardDetails.account.cba,
            pan = event.cardDetails.pan.let { cardNumber ->
                if (cardNumber.length < 4) "" else cardNumber.takeLast(4)
            },
            sum = event.currentLimit,
            newSum = event.wantedLimit,
            currency = event.cardDetails.currency.shortName,
        )
    )
    if (operationResult is OtpConfirmationResult.Success) {
        // A Success whose successScreenParams is null shows nothing; results that are neither
        // Success nor Failed also get no reaction.
        operationResult.successScreenParams?.let { successScreenParams ->
            successScreenActions.showSuccessScreen(
                successScreenParams.copy(
                    visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                        SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR_LOGO
                    )
                )
            )
        }
    }
    if (operationResult is OtpConfirmationResult.Failed) {
        router.showMessage(ChangeLimitStrings.valbelix_application_error_message)
    }
}
