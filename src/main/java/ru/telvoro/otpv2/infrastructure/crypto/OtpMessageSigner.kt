/*
 * Produces a string signature for a message, given the current activation status.
 */
package ru.telvoro.otpv2.infrastructure.crypto

import ru.telvoro.otpv2.domain.entity.OtpActivationStatus

public interface OtpMessageSigner {
    public fun signMessage(message: String, status: OtpActivationStatus): String
}
