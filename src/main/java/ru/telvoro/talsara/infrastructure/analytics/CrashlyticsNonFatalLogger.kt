/*
 * Reports non-fatal failures to Crashlytics. Each method wraps the given RmException in the
 * matching NonFatalEvent subtype and records it as a throwable, so that event's message and cause
 * reach the report. The methods share no state beyond the injected crashlytics.
 */
package ru.telvoro.talsara.infrastructure.analytics

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.talsara.domain.entity.ApplicationFailurePointType

class CrashlyticsNonFatalLogger(
    private val crashlytics: Crashlytics
) : NonFatalLogger {

    override fun logBookingFailed(cause: RmException) {
        val failed = NonFatalEvent.BookingFailed(cause)
        crashlytics.recordException(throwable = failed)
    }

    /**
     * The failure point type goes into the event, so the report shows where the send failed.
     */
    override fun logSendApplicationFailure(cause: RmException, failurePointType: ApplicationFailurePointType) {
        val failure = NonFatalEvent.SendApplicationFailure(cause, failurePointType)
        crashlytics.recordException(throwable = failure)
    }

    override fun logRequestXSellFailure(cause: RmException) {
        val failure = NonFatalEvent.RequestXSellFailure(cause)
        crashlytics.recordException(throwable = failure)
    }

}
