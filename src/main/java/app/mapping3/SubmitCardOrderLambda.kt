/*
 * Submits a credit card order for a chosen pickup point and routes on the OTP confirmation result:
 * success opens the success screen or the map, cancellation only stops loading, and failure logs
 * the cause and closes the flow.
 */
package app.mapping3

import carddelivery.model.DeliveryCreditCardModel
import app.logging2.LoggerHolder
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.carddelivery.common.AmplitudeActions
import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel

internal suspend fun PointSelectionViewModel.submitCardOrder(
    card: Card,
    pointMarker: PointMarkerModel
) {
    val result = orderCreditCardInteractor
        .submitOrder(
            DeliveryCreditCardModel(card, pointMarker)
        )

    if (result is OtpConfirmationResult.Success) {

        setLoading(false)

        val successScreenParams = result.successScreenParams
        // Without success screen parameters the analytics event is not sent and the map opens
        // instead.
        if (successScreenParams == null) {
            router.openMap()
        } else {
            (cardDeliveryEventHandler.actions as AmplitudeActions).sendEvent(
                "CC_Form_Success",
                mapOf()
            )
            router.openSuccessScreen(successScreenParams)
        }
    }

    // A result other than these three leaves loading on.
    if (result is OtpConfirmationResult.Cancelled) {

        setLoading(false)
    }

    if (result is OtpConfirmationResult.Failed) {
        LoggerHolder.logError(result.cause)

        router.closeFlow()

        setLoading(false)
    }
}
