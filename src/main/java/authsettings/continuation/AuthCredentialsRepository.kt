/*
 * Turns server validation failures from the credential-change endpoints into domain exceptions.
 * Each of the three methods calls one REST endpoint and catches only ServerValidationException. It
 * maps the error code to a password, bad-credentials or login exception that carries the server's
 * message. Any other error code rethrows the original exception, and other exception types pass
 * through untouched.
 */
package authsettings.continuation

import ru.telvoro.authsettings.data.network.api.RestApi
import ru.telvoro.authsettings.domain.entity.ChangeLoginEntity
import ru.telvoro.authsettings.domain.entity.ChangePasswordEntity
import ru.telvoro.authsettings.domain.entity.ChangePasswordOtpEntity
import ru.telvoro.authsettings.domain.repo.ChangeCredentialsRepository
import ru.telvoro.authsettings.infrastructure.exception.CredentialsInvalidException
import ru.telvoro.authsettings.infrastructure.exception.LoginValidationFailedException
import ru.telvoro.authsettings.infrastructure.exception.PasswordValidationFailedException
import ru.telvoro.core.exception.ServerValidationException

/**
 * Holds no state of its own; every call goes straight to the injected RestApi.
 */
class AuthCredentialsRepository(private val api: RestApi) : ChangeCredentialsRepository {

    override suspend fun changeLogin(login: ChangeLoginEntity) {
        try {
            api.changeLoginV2(login)
        } catch (ex: ServerValidationException) {
            // `throw when` raises whichever exception the branch yields, so an unknown code
            // rethrows the same caught instance.
            throw when (ex.errorCode) {
                "PASSWORD_VALIDATION_FAILED" -> PasswordValidationFailedException(ex.errorMessage)
                "BAD_CREDENTIALS" -> CredentialsInvalidException(ex.errorMessage)
                "LOGIN_VALIDATION_FAILED" -> LoginValidationFailedException(ex.errorMessage)
                else -> ex
            }
        }
    }

    override suspend fun changePassword(passwordEntity: ChangePasswordEntity) {
        try {
            api.changePasswordV2(passwordEntity)
        } catch (ex: ServerValidationException) {
            throw when (ex.errorCode) {
                "PASSWORD_VALIDATION_FAILED" -> PasswordValidationFailedException(ex.errorMessage)
                "BAD_CREDENTIALS" -> CredentialsInvalidException(ex.errorMessage)
                "LOGIN_VALIDATION_FAILED" -> LoginValidationFailedException(ex.errorMessage)
                else -> ex
            }
        }
    }

    /**
     * Expression body: the try is the value, so this returns whatever api.changePasswordOtp
     * returns, while the other two methods return Unit.
     */
    override suspend fun changePasswordOtp(passwordEntity: ChangePasswordOtpEntity) =
        try {
            api.changePasswordOtp(passwordEntity)
        } catch (ex: ServerValidationException) {
            throw when (ex.errorCode) {
                "PASSWORD_VALIDATION_FAILED" -> PasswordValidationFailedException(ex.errorMessage)
                "BAD_CREDENTIALS" -> CredentialsInvalidException(ex.errorMessage)
                "LOGIN_VALIDATION_FAILED" -> LoginValidationFailedException(ex.errorMessage)
                else -> ex
            }
        }
}
