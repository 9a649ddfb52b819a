/*
 * Turns a failed response from the authentication chain into a typed exception. The
 * ServerException body is decoded as an ErrorDescriptionDto, and its error code selects the
 * result. Known step codes get their own exception classes, codes listed in OAuthErrorCodes become
 * DefaultBackendException, and any other code becomes a plain ErrorDescriptionException. The only
 * state is the injected Json instance, which is read on every call.
 */
package app.chain

import app.error.OAuthErrorCodes
import kotlinx.serialization.json.Json
import ru.telvoro.authentication.data.network.dto.ErrorDescriptionDto
import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.authentication.infrastructure.exception.common.AccessDeniedException
import ru.telvoro.authentication.infrastructure.exception.common.DefaultBackendException
import ru.telvoro.authentication.infrastructure.exception.common.ErrorDescriptionException
import ru.telvoro.authentication.infrastructure.exception.common.InvalidGrantException
import ru.telvoro.authentication.infrastructure.exception.steps.AttemptLimitExceeded
import ru.telvoro.authentication.infrastructure.exception.steps.email.EmailStepNotAvailableException
import ru.telvoro.authentication.infrastructure.exception.steps.otp.ImsiChangedException
import ru.telvoro.authentication.infrastructure.exception.steps.otp.NeedAwaitException
import ru.telvoro.authentication.infrastructure.exception.steps.otp.NeedNewOtpException
import ru.telvoro.authentication.infrastructure.exception.steps.otp.WrongOtpException
import ru.telvoro.authentication.infrastructure.exception.steps.pan.CardDisabledException
import ru.telvoro.authentication.infrastructure.exception.steps.pan.CardInvalidException
import ru.telvoro.authentication.infrastructure.exception.steps.password.CredentialsInvalidException
import ru.telvoro.authentication.infrastructure.exception.steps.secretword.WrongSecretWordException
import ru.telvoro.authentication.infrastructure.exception.steps.setpassword.PasswordValidationFailedException
import ru.telvoro.core.exception.ServerException

/**
 * The Json configuration passed in here decides which bodies decode at all, for example whether
 * unknown keys are accepted.
 */
class ChainErrorMapper(
    @JvmField val json: Json,
) {
    /**
     * Either returns the mapped exception for the caller to throw, or throws from itself when the
     * body is not a readable error description. A null step is allowed.
     */
    fun mapError(
        from: ServerException,
        step: ChainStep?,
    ): ErrorDescriptionException {
        // Any failure while decoding is caught here, including malformed text or a body that does
        // not fit ErrorDescriptionDto. The original ServerException is then rethrown, so the
        // caller sees the raw server error rather than a serialization error.
        val errorDescriptionDto = runCatching<ErrorDescriptionDto> {
            json.decodeFromString(ErrorDescriptionDto.serializer(), from.body)
        }.getOrElse { throw from }

        // Branches are tested top to bottom and the first match wins, so each specific code keeps
        // its own class even if OAuthErrorCodes.errorCodes also lists it. For example, a decoded
        // error of "wrong_otp" yields WrongOtpException("wrong_otp", description, null, null).
        // Only the last two branches receive step and from.
        return when {
            errorDescriptionDto.error == "card_invalid" -> CardInvalidException(
                "card_invalid",
                errorDescriptionDto.errorDescription,
                null,
                null
            )

            errorDescriptionDto.error == "card_disabled" -> CardDisabledException(
                "card_disabled",
                errorDescriptionDto.errorDescription,
                null,
                null
            )

            errorDescriptionDto.error == "credentials_invalid" -> CredentialsInvalidException(
                "credentials_invalid",
                errorDescriptionDto.errorDescription,
                null,
                null
            )

            errorDescriptionDto.error == "email_step_not_available" ->
                EmailStepNotAvailableException(
                    "email_step_not_available",
                    errorDescriptionDto.errorDescription,
                    null,
                    null
                )

            errorDescriptionDto.error == "wrong_otp" -> WrongOtpException(
                "wrong_otp",
                errorDescriptionDto.errorDescription,
                null,
                null
            )

            errorDescriptionDto.error == "imsi_changed" -> ImsiChangedException(
                "imsi_changed",
                errorDescriptionDto.errorDescription,
                null,
                null
            )

            errorDescriptionDto.error == "need_new_otp" -> NeedNewOtpException(
                "need_new_otp",
                errorDescriptionDto.errorDescription,
                null,
                null
            )

            errorDescriptionDto.error == "need_await" -> NeedAwaitException(
                "need_await",
                errorDescriptionDto.errorDescription,
                null,
                null
            )

            errorDescriptionDto.error == "wrong_secret_word" -> WrongSecretWordException(
                "wrong_secret_word",
                errorDescriptionDto.errorDescription,
                null,
                null
            )

            // Only the description is passed here, not the code string.
            errorDescriptionDto.error == "password_validation_failed" -> PasswordValidationFailedException(
                errorDescriptionDto.errorDescription,
            )

            errorDescriptionDto.error == "attempt_limit_exceeded" -> AttemptLimitExceeded(
                "attempt_limit_exceeded",
                errorDescriptionDto.errorDescription,
                null,
                null
            )

            // The description from the body is dropped because AccessDeniedException is built with
            // no arguments.
            errorDescriptionDto.error == "access_denied" -> AccessDeniedException()

            errorDescriptionDto.error == "invalid_grant" -> InvalidGrantException(
                "invalid_grant",
                errorDescriptionDto.errorDescription,
                null,
                null
            )

            // A code such as "some_new_code" that matches no branch above and is not in this list
            // falls through to the else branch, which gets the same four values.
            errorDescriptionDto.error in OAuthErrorCodes.errorCodes -> {
                DefaultBackendException(
                    errorDescriptionDto.error,
                    errorDescriptionDto.errorDescription,
                    step,
                    from,
                )
            }

            else -> ErrorDescriptionException(
                errorDescriptionDto.error,
                errorDescriptionDto.errorDescription,
                step,
                from,
            )
        }
    }
}
