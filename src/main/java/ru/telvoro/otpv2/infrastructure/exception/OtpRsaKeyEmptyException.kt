/*
 * Reports an empty RSA key, with the optional status placed in the local code, so a missing status
 * yields otp_rsa_key_empty_status_null.
 */
package ru.telvoro.otpv2.infrastructure.exception

import app.screen.content.CategoryTag
import ru.telvoro.otpv2.domain.entity.OtpActivationStatus

public class OtpRsaKeyEmptyException(
    public val status: OtpActivationStatus? = null
) : OtpException(CategoryTag.APP) {

    override val localCode: String
        get() = "otp_rsa_key_empty_status_${status}"
}
