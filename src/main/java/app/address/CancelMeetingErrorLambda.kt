/*
 * Handles a failed meeting cancellation for DeliveryCancellationHoldViewModel, with switchIndex
 * choosing one of two reactions. Index 0 only clears the screen's loading flag. Any other index
 * handles UnableCancelMeetingException by showing a top error notification and sending an
 * APPLICATION_STATUS error analytics event.
 */
package app.address

import app.notifications.core.showErrorTopDefault
import app.productorder.ProductOrderStrings
import ru.telvoro.core.exception.RmException
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.infrastructure.exception.UnableCancelMeetingException

class CancelMeetingErrorLambda(
    val switchIndex: Int,
    val owner: DeliveryCancellationHoldViewModel,
) : (RmException) -> Unit {

    override operator fun invoke(exception: RmException) {
        when (switchIndex) {
            0 -> {
                owner.setLoading(isLoading = false)
            }

            else -> {
                // Exceptions other than UnableCancelMeetingException pass through this branch with
                // no notification and no analytics.
                when (exception) {
                    is UnableCancelMeetingException -> {
                        owner.notificationInteractor.showErrorTopDefault(
                            owner.resourceManager.getString(ProductOrderStrings.talsara_сhange_meeting_unable_cancel_error),
                        )
                        owner.analyticsInteractor.trackStepEvent(
                            event = AnalyticsEvent.ErrorEvent.APPLICATION_STATUS,
                            params = mapOf("error" to "\u0441ancel_error"),
                        )
                    }
                }
            }
        }
    }
}
