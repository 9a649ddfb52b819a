/*
 * Reissues a card to a chosen delivery point through an OTP-confirmed action and maps the outcome
 * onto screen state. Loading is set before the call; then success confirms the point, cancel
 * clears loading, and failure clears loading and flags the point.
 */
package app.carddelivery.mapping2

import carddelivery2.CardDeliveryStrings
import ru.telvoro.businessmodel.card.CardNameType
import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.FenviRixException

private suspend fun torteZoOtp(
    owner: PointSelectionViewModel,
    cardNameType: CardNameType,
    pointModel: PointModel,
) {
    owner.updateState { copy(loading = true) }
    // The owner's mapper converts the point into the recipient value the reissue call expects.
    val result = owner.torteZoActions.reissueCard(
        cardNameType = cardNameType,
        permanentCardRecipient = owner.deliveryPointMapper.map(pointModel)
    )
    if (result is OtpConfirmationResult.Success<*>) {
        owner.onPointConfirmed(pointModel)
    }
    if (result is OtpConfirmationResult.Cancelled<*>) {
        owner.updateState { copy(loading = false) }
    }
    // The error destination is opened only for failures whose cause is not a FenviRixException.
    if (result is OtpConfirmationResult.Failed<*>) {
        val cause = result.cause
        owner.updateState {
            copy(loading = false, pointError = true)
        }
        // A blocked access is reported elsewhere, so no generic error here
        if (cause !is FenviRixException) {
            owner.router.navigateToDestination(CardDeliveryStrings.card_delivery_v2_error)
        }
    }
}
