/*
 * Acts as one of several callbacks for SetMeetingDetailsViewModel, selected by the id fixed at
 * construction. Id 0 maps a SetMeetingDetailsState to a copy with a cleared comment field. Id 1
 * handles a booking RmException: an unavailable time slot gets a notification, a follow-up action
 * and error tracking, and any other error relaunches the booking coroutine with null booking data.
 * Every other id relaunches that coroutine using the booking data from the current state.
 */
package app.address

import androidx.compose.ui.text.input.TextFieldValue
import androidx.paging.w1_2
import app.accountclose.events.ActionSuspendLambda
import app.notifications.core.showTopNotification
import app.productorder.ProductOrderStrings
import retrofit2.HttpException
import ru.telvoro.core.exception.RmException
import ru.telvoro.talsara.domain.entity.BookIntervalEntity
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.infrastructure.exception.TimeNotAvailableForBookingException
import ru.telvoro.talsara.presentation.model.state.SetMeetingDetailsState

class BookingResultHandler(private val viewModel: SetMeetingDetailsViewModel, private val id: Int) :
    (Any?) -> Any? {
    /**
     * The expected type of value depends on id: a state for 0 and an RmException otherwise, and a
     * wrong type fails the cast.
     */
    override operator fun invoke(value: Any?): Any? {
        when (id) {
            0 -> {
                val state = value as SetMeetingDetailsState

                val commentInputFieldValue = (viewModel.stateData as SetMeetingDetailsState).commentInputFieldValue

                // Clears commentFieldValue but takes commentInputFieldValue from the view model's
                // current state rather than from the incoming state.
                return state.copy(
                    commentFieldValue = TextFieldValue(),
                    commentInputFieldValue = commentInputFieldValue
                )
            }

            1 -> {
                val analyticsInteractor: AnalyticsInteractor = viewModel.analyticsInteractor
                val rmException = value as RmException
                // Loading is switched off before the notification, and the tracked code is the
                // exception's errorCode.
                if (rmException is TimeNotAvailableForBookingException) {
                    viewModel.setLoading(false)
                    // Fall back to the generic text when the server sent no message
                    val message = rmException.displayMessage
                        ?: viewModel.resourceManager.getString(
                            ProductOrderStrings.talsara_meeting_appointment_time_slot_not_available_message
                        )
                    viewModel.notificationInteractor.showTopNotification(message)
                    viewModel.launchCoroutine(block = ActionSuspendLambda(viewModel, null, 13))
                    analyticsInteractor.trackErrorEvent(
                        AnalyticsEvent.Category.NATIVE_FORM_BOOKING,
                        AnalyticsEvent.Action.VIEW_DELIVERY_TIME,
                        rmException.errorCode,
                        null
                    )
                } else {
                    // An HTTP status code is tracked only when the inner exception is an
                    // HttpException; the relaunch below runs either way.
                    if (rmException.innerException is HttpException) {
                        val httpException = rmException.innerException as? HttpException
                        analyticsInteractor.trackErrorEvent(
                            AnalyticsEvent.Category.NATIVE_FORM_BOOKING,
                            AnalyticsEvent.Action.VIEW_DELIVERY_TIME,
                            httpException?.code(),
                            null
                        )
                    }
                    viewModel.launchCoroutine(
                        viewModel.bookingErrorHandler,
                        w1_2(viewModel, null, null, null, null, 12)
                    )
                }
            }

            else -> {
                value as RmException

                // A null bookingData makes all three values null, which matches the arguments of
                // the id 1 relaunch.
                val paperlessFlow =
                    (viewModel.stateData as SetMeetingDetailsState).bookingData?.paperlessFlow
                val deliveryRequestId =
                    (viewModel.stateData as SetMeetingDetailsState).bookingData?.deliveryRequestId
                val intervalData: BookIntervalEntity? =
                    (viewModel.stateData as SetMeetingDetailsState).bookingData?.intervalData
                viewModel.launchCoroutine(
                    viewModel.bookingErrorHandler,
                    w1_2(viewModel, paperlessFlow, deliveryRequestId, intervalData, null, 12)
                )
            }
        }
        // Ids other than 0 return Unit, while id 0 returns the new state above.
        return Unit
    }
}
