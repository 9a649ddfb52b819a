/*
 * Declares enable and disable operations, each keyed by a sid string.
 */
package ru.telvoro.otpv2.domain.interactor

public interface OtpNotificationAvailabilityInteractor {
    public fun enable(sid: String)

    public fun disable(sid: String)
}
