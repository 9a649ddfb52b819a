/*
 * Confirms the chosen card delivery point for CardRecipientViewModel as a suspend extension. It
 * sets the confirmation-request state, calls the interactor method for the point's kind, and maps
 * the OtpConfirmationResult onto screen state and navigation. On success it may open a success
 * screen before setting the success state. On failure it returns to the card list with an error
 * notice, and on cancel it only clears the loading flag.
 */
package melvolio.personalinfo

import belbevik.StringResources
import app.notifications.core.showErrorTopDefault
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

internal suspend fun CardRecipientViewModel.confirmDeliveryPoint(point: CardDeliveryPoint) {
    updateState(DeliveryPointConfirmationRequestState)
    val result = when (point) {
        is CardDeliveryPoint.Branch -> {
            interactor.confirmBranchDelivery(
                branchId = point.id,
                branchFullAddress = point.fullAddress,
                branchCity = point.city,
            )
        }

        is CardDeliveryPoint.PickUp -> {
            interactor.confirmPickUpDelivery(
                pickUpId = point.id,
                pickUpPartnerName = point.partnerName,
                pickUpFullAddress = point.fullAddress,
                pickUpCity = point.city,
            )
        }

        else -> OtpConfirmationResult.Failed(Exception("Unknown card delivery point"))
    }
    when (result) {
        is OtpConfirmationResult.Success -> {
            result.successScreenParams?.let { successScreenActions.showSuccessScreen(it) }
            updateState(DeliveryPointConfirmationSuccessState)
        }

        is OtpConfirmationResult.Failed -> {
            router.openCardList()
            showErrorTopDefault(
                notificationInteractor,
                resourceManager.getString(StringResources.additional_card_registration_common_error_description),
            )
            updateState { copy(isDeliveryPointConfirmationLoading = false) }
        }

        is OtpConfirmationResult.Cancelled -> {
            updateState { copy(isDeliveryPointConfirmationLoading = false) }
        }
    }
}
