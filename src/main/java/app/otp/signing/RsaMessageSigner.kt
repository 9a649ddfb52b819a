package app.otp.signing

import app.connection.nullIfEmpty
import app.screen.content.CategoryTag
import ru.telvoro.otpv2.domain.entity.OtpActivationStatus
import ru.telvoro.otpv2.infrastructure.crypto.OtpMessageSigner
import ru.telvoro.otpv2.infrastructure.crypto.OtpRsaKeyManager
import ru.telvoro.otpv2.infrastructure.exception.OtpException
import ru.telvoro.otpv2.infrastructure.exception.OtpRsaKeyEmptyException
import ru.telvoro.otpv2.infrastructure.exception.OtpRsaSignatureException

/**
 * Реализует [OtpMessageSigner], используя [OtpRsaKeyManager] для подписи сообщений с помощью RSA-ключей.
 *
 * @property keyManager Менеджер RSA-ключей для создания подписи.
 * @constructor Создает экземпляр [RsaMessageSigner] с [OtpRsaKeyManager].
 */
class RsaMessageSigner(private val keyManager: OtpRsaKeyManager) : OtpMessageSigner {

    /**
     * Подписывает сообщение с помощью RSA-ключа.
     *
     * @param message Сообщение, которое нужно подписать.
     * @param status Статус активации OTP.
     * @return Подписанное сообщение в виде строки в кодировке Base64.
     * @throws OtpException в случае ошибки при подписании сообщения.
     */
    override fun signMessage(message: String, status: OtpActivationStatus): String {
        return try {
            // An empty signature means no key, and it is reported with the activation status.
            keyManager.signData(message).nullIfEmpty() ?: throw OtpRsaKeyEmptyException(status)
        } catch (e: Throwable) {
            // The key-empty exception passes through unchanged. Any other Throwable, including
            // errors, is wrapped as a signature failure tagged APP.
            throw e as? OtpRsaKeyEmptyException ?: OtpRsaSignatureException(CategoryTag.APP, e)
        }
    }
}
