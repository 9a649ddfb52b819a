/*
 * Contract for reporting non-fatal failures: each method takes the causing RmException, and a
 * failed application send also takes the failure point.
 */
package ru.telvoro.talsara.infrastructure.analytics

import ru.telvoro.core.exception.RmException
import ru.telvoro.talsara.domain.entity.ApplicationFailurePointType

interface NonFatalLogger {
    public fun logBookingFailed(cause: RmException)
    public fun logSendApplicationFailure(cause: RmException, failurePointType: ApplicationFailurePointType)
    public fun logRequestXSellFailure(cause: RmException)
}
