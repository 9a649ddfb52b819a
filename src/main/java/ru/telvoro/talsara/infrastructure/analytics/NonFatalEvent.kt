/*
 * Defines non-fatal events as a sealed hierarchy of Exception subtypes, so each can be recorded as
 * a throwable. Most subtypes build their message from the wrapped RmException's innerException
 * cause and the RmException itself, and pass that exception on as the cause.
 */
package ru.telvoro.talsara.infrastructure.analytics

import ru.telvoro.core.exception.RmException
import ru.telvoro.talsara.domain.entity.ApplicationFailurePointType

/**
 * Не фатальное событие произошедшее внутри приложения
 * */
sealed class NonFatalEvent(
    message: String?,
    override val cause: RmException?
) : Exception(message, cause) {

    /**
     * The message joins nullable values, so with a null innerException it reads "Booking failed
     * with exception null. Metadata " followed by the cause's string form.
     */
    data class BookingFailed(override val cause: RmException) : NonFatalEvent(
        message = "Booking failed with exception " + cause.innerException?.cause +
            ". Metadata " + cause,
        cause = cause
    )

    data class GetIntervalFailure(override val cause: RmException) : NonFatalEvent(
        message = "GetIntervals failed with exception " + cause.innerException?.cause +
            ". Metadata " + cause,
        cause = cause
    )

    /**
     * Holds only an error code, 0 by default; message and cause passed to the parent are both
     * null.
     */
    data class GetIntervalUnableToFetchSlots(val errorCode: Int = 0) : NonFatalEvent(
        message = null,
        cause = null
    )

    data class GetIntervalNoDeliveryToAddress(
        override val message: String,
    ) : NonFatalEvent(
        message = "Get intervals no delivery to address. Message $message",
        cause = null
    )

    data class RequestXSellFailure(override val cause: RmException) : NonFatalEvent(
        message = "Request X-Sell failed with exception " + cause.innerException?.cause +
            ". Metadata " + cause,
        cause = cause
    )

    data class UserRegisterFailure(override val cause: RmException? = null) : NonFatalEvent(
        message = null,
        cause = null
    )

    /**
     * Appends failurePointType.raw to the usual exception and metadata text.
     */
    data class SendApplicationFailure(
        override val cause: RmException,
        val failurePointType: ApplicationFailurePointType
    ) : NonFatalEvent(
        message = "Application send failed with exception " + cause.innerException?.cause +
            ". Metadata " + cause + ". Failure point type is " + failurePointType.raw,
        cause = cause
    )

}
