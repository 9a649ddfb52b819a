package app.otp

import ru.telvoro.otpv2.OtpEncryptionApi
import ru.telvoro.otpv2.infrastructure.crypto.OtpMessageSigner

/**
 * Signs the message with [OtpMessageSigner]; returns null if signing fails.
 */
class RsaOtpEncryptor(
    private val rsaMessageSigner: OtpMessageSigner,
) : OtpEncryptionApi {

    /**
     * Any Throwable from signing becomes null instead of propagating. The second argument is
     * always null.
     */
    override fun encrypt(message: String): String? =
        runCatching { rsaMessageSigner.signMessage(message, null) }.getOrNull()
}
