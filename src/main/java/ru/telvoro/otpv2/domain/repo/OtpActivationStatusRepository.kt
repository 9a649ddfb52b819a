/*
 * Holds one activation status, read through a property and replaced by setStatus.
 */
package ru.telvoro.otpv2.domain.repo

import ru.telvoro.otpv2.domain.entity.OtpActivationStatus

public interface OtpActivationStatusRepository {
    public val status: OtpActivationStatus

    public fun setStatus(status: OtpActivationStatus)
}
