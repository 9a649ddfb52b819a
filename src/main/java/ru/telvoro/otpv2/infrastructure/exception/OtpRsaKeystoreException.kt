/*
 * Reports a keystore failure under the BL tag. The reason serves as both message and code suffix,
 * so a null reason yields otp_rsa_keystore_exception_null.
 */
package ru.telvoro.otpv2.infrastructure.exception

import app.screen.content.BlTag

public class OtpRsaKeystoreException(
    public val reason: String? = null,
    cause: Throwable? = null
) : OtpException(BlTag.BL, cause) {
    override val message: String?
        get() = reason
    override val localCode: String
        get() = "otp_rsa_keystore_exception_${reason}"
}
