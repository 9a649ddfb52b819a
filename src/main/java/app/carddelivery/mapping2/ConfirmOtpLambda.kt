/*
 * Orders the credit card for the chosen delivery point as a suspend block, then acts on the OTP
 * confirmation result. It takes the router, order actions, card cache and point mapper from the
 * wrapped PointSelectionViewModel. On success it navigates and reports the point as confirmed.
 * Cancellation and failure only update state, and most failures also open an error destination.
 */
package app.carddelivery.mapping2

import app.logging2.LogBroadcaster
import melvolio.personalinfo.StateUpdater
import carddelivery2.CardDeliveryStrings
import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.exception.FenviRixException

class ConfirmOtpLambda(
    val presenter: PointSelectionViewModel,
    val point: PointModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val deliveryRouter = presenter.router
        presenter.updateState(StateUpdater(26))

        val creditCardOrderActions = presenter.creditCardOrderActions
        // With no cached card, the order fails with IllegalArgumentException before
        // orderCreditCard is ever called.
        val cardName = presenter.cardDeliveryCache.getCard() ?: throw IllegalArgumentException("Required value was null.")
        val deliveryPoint = presenter.deliveryPointMapper.toCardDeliveryPoint(point)
        val confirmationResult = creditCardOrderActions.orderCreditCard(cardName, deliveryPoint)

        // The three checks are separate ifs, so a result matching none of them leaves the state
        // set at the start in place.
        if (confirmationResult is OtpConfirmationResult.Success<*>) {
            val params = confirmationResult.successScreenParams
            if (params == null) {
                deliveryRouter.openSearchAddress()
            } else {
                // The first button keeps its own label; only the finish strategy changes, and the
                // back action also leads to the main screen.
                deliveryRouter.openSuccessScreen(
                    params.copy(
                        content = params.content.copy(
                            firstButton = SuccessScreenParams.MainButton.FirstButton.CloseFlowFirstButton(
                                params.content.firstButton.textResId,
                                SuccessScreenParams.ButtonFinishStrategy.OPEN_MAIN_SCREEN
                            )
                        ),
                        backFinishStrategy = SuccessScreenParams.BackFinishStrategy.OPEN_MAIN_SCREEN
                    )
                )
            }
            // Runs after either navigation branch, so a success without screen params still
            // confirms the point.
            presenter.onPointConfirmed(point)
        }

        if (confirmationResult is OtpConfirmationResult.Cancelled<*>) {
            presenter.updateState(StateUpdater(27))
        }

        if (confirmationResult is OtpConfirmationResult.Failed<*>) {
            LogBroadcaster.finishAll()
            val error = confirmationResult.cause
            presenter.updateState(StateUpdater(20))
            // This exception type stops after the state update and skips the error navigation that
            // every other cause gets.
            if (error is FenviRixException) {
                return
            }
            deliveryRouter.navigateToDestination(CardDeliveryStrings.card_delivery_v2_error)
        }
    }
}
