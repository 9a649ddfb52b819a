/*
 * Error handlers for SetMeetingDetailsViewModel: a failed interval load reports a non-fatal event,
 * ends loading and, for HTTP failures only, tracks an analytics error; a failed booking builds
 * order data from the current booking and passes it to the booking error handler before ending
 * loading.
 */
package app.address

import retrofit2.HttpException
import ru.telvoro.core.exception.RmException
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.infrastructure.analytics.NonFatalEvent
import ru.telvoro.talsara.presentation.model.DataForProductOrderModel

internal fun SetMeetingDetailsViewModel.intervalsErrorConsumerLambda(ex: RmException) {
    nonFatalLogger.reporter.report(NonFatalEvent.GetIntervalFailure(ex))
    updateState { copy(isLoading = false) }
    // Only an HttpException inner cause sends the analytics event, carrying its status code; other
    // failures skip analytics.
    if (ex.innerException is HttpException) {
        analyticsInteractor.trackErrorEvent(
            AnalyticsEvent.ErrorEvent.NATIVE_FORM_INTERVALS,
            AnalyticsEvent.NativeFormEvent.VIEW_DELIVERY_TIME,
            (ex.innerException as? HttpException)?.code(),
            null
        )
    }
}

internal fun SetMeetingDetailsViewModel.bookingErrorConsumerLambda(ex: RmException) {
    // Booking data may be null, and then both the request id and the interval data are passed on
    // as null.
    val deliveryRequestId = stateData.bookingData?.deliveryRequestId
    val model: DataForProductOrderModel = createDataForProductOrder(
        "false",
        deliveryRequestId,
        stateData.bookingData?.intervalData
    )
    bookingErrorHandler.handle(ex, model)
    setLoading(false)
}
