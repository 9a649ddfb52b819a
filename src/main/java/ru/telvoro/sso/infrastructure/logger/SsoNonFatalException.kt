/*
 * Wraps errors from single sign-on steps (phone, SMS, password, recovery, biometrics, PIN, silent
 * auth, code word) into one sealed exception family so each failure carries its step in its type.
 * Most variants hold an RmException and derive message and cause from it; the biometric variants
 * hold an Animations2 result instead. Every subtype is a data class, so two instances are equal
 * when their wrapped values are equal.
 */
package ru.telvoro.sso.infrastructure.logger

import app.auth4.Animations2
import app.auth4.CryptoKeyErrorResult
import ru.telvoro.core.exception.RmException
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity

/**
 * Sealed, so a when over the subtypes can be exhaustive; only message goes to the Exception
 * constructor, while cause is reported through the overridden property.
 */
sealed class SsoNonFatalException(
    override val message: String?,
    override val cause: Throwable?,
) : Exception(message) {

    /**
     * The cause is unwrapped one level: if the RmException has its own cause, that cause is
     * reported, otherwise the RmException itself.
     */
    data class PhoneEnterException(
        val throwable: RmException,
    ) : SsoNonFatalException(
        message = throwable.message,
        cause = throwable.cause ?: throwable,
    )

    data class SmsEnterException(
        val throwable: RmException,
    ) : SsoNonFatalException(
        message = throwable.message,
        cause = throwable.cause ?: throwable,
    )

    /**
     * With a null error message, the interpolation prints the literal text null after "with an
     * error".
     */
    data class PasswordSetException(
        val flowTypeEntity: SetPasswordFlowTypeEntity,
        val throwable: RmException
    ) : SsoNonFatalException(
        message = "Password setup for flow type $flowTypeEntity failed with an error ${throwable.message}",
        cause = throwable.cause ?: throwable,
    )

    data class PasswordEnterException(
        val throwable: RmException,
    ) : SsoNonFatalException(
        message = throwable.message,
        cause = throwable.cause ?: throwable
    )

    /**
     * A null throwable leaves both message and cause null.
     */
    data class RecoveryByCardException(
        val throwable: RmException?,
    ) : SsoNonFatalException(
        message = throwable?.message,
        cause = throwable?.cause ?: throwable
    )

    /**
     * A null throwable still yields a message, with null in place of the error text.
     */
    data class RecoveryByEmailException(
        val throwable: RmException?,
        val isUniquePhoneNumberFlow: Boolean,
    ) : SsoNonFatalException(
        message = "Recovery by email failed with message ${throwable?.message}." +
                "Unique status is $isUniquePhoneNumberFlow",
        cause = throwable?.cause ?: throwable
    )

    /**
     * A cause is attached only when result is a CryptoKeyErrorResult; for any other result
     * the cause is null.
     */
    data class EncryptBiometricsException(val result: Animations2) :
        SsoNonFatalException(
            message = "Biometrics encryption failed with status $result",
            cause = (result as? CryptoKeyErrorResult)?.cause,
        )

    data class DecryptBiometricsException(val result: Animations2) :
        SsoNonFatalException(
            message = "Biometrics decryption failed with status $result",
            cause = (result as? CryptoKeyErrorResult)?.cause,
        )

    data class EnterByBiometricsException(
        val throwable: RmException
    ) : SsoNonFatalException(
        message = throwable.message,
        cause = throwable.cause ?: throwable
    )

    /**
     * Its message text matches EncryptBiometricsException, so only the class tells the two apart.
     */
    data class EncryptSilentBiometricsException(val result: Animations2) :
        SsoNonFatalException(
            message = "Biometrics encryption failed with status $result",
            cause = (result as? CryptoKeyErrorResult)?.cause,
        )

    data class GetEmailForRecoveryException(
        val throwable: RmException
    ) : SsoNonFatalException(
        message = throwable.message,
        cause = throwable.cause ?: throwable
    )

    data class EnterByPinException(
        val throwable: RmException
    ) : SsoNonFatalException(
        message = throwable.message,
        cause = throwable.cause ?: throwable
    )

    /**
     * Accepts any Throwable and reports it directly as the cause, with no unwrapping.
     */
    data class SilentAuthException(val throwable: Throwable) : SsoNonFatalException(
        message = throwable.message,
        cause = throwable
    )

    data class CheckHasEmailForRecoveryException(
        val throwable: RmException
    ) : SsoNonFatalException(
        message = throwable.message,
        cause = throwable.cause ?: throwable
    )

    data class CodeWordException(
        val throwable: RmException
    ) : SsoNonFatalException(
        message = throwable.message,
        cause = throwable.cause ?: throwable
    )
}
