/*
 * Maps a failure from the owning recovery view model to analytics, logging and router actions,
 * using one of two handling tables chosen by kind. Each path first reports the exception to
 * trackAuthError. It then checks SsoUserException error types to pick an error screen. Every other
 * failure goes to a non-fatal log plus a fallback message. Only the kind 0 table ends by pushing a
 * state update to the owner.
 */
package app.auth7

import app.auth4.SsoErrorStrings
import app.auth4.SsoStrings
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.sso.domain.entity.AwaitTimeEntity
import ru.telvoro.sso.domain.entity.ErrorDescription
import ru.telvoro.sso.infrastructure.exception.SsoUserException
import ru.telvoro.sso.infrastructure.logger.SsoNonFatalException
import ru.telvoro.sso.presentation.model.ErrorTemplateModel
import ru.telvoro.sso.presentation.model.RestoreAccessFlowType

// kind 0 handles errors of the e-mail recovery request, any other kind errors of the e-mail lookup
class RecoveryErrorConsumer(
    private val owner: UniquePhoneEmailRecoveryViewModel,
    private val kind: Int,
) : ConsumerForAll {
    override fun consume(exception: RmException) {
        when (kind) {
            0 -> {
        val router = owner.router
        owner.analyticsManager.trackAuthError(exception)

        // Only SsoUserException carries an error type; any other exception goes straight to the
        // fallback below.
        if (exception is SsoUserException) {
            val description = exception.description
            when (description.errorType) {
                ErrorDescription.Type.SEND_EMAIL_LIMIT_REACHED,
                ErrorDescription.Type.SEND_EMAIL_BLOCKED -> {
                    router.showErrorScreen(ErrorTemplateModel.TooManyAttempts)
                }
                ErrorDescription.Type.MFA_INVALID_TOKEN -> {
                    router.showErrorScreen(ErrorTemplateModel.MfaInvalidToken)
                }
                ErrorDescription.Type.NEED_AWAIT -> {
                    // Parses the JSON in description.data into AwaitTimeEntity. If that parse
                    // yields null, the !! throws and the state update at the end of this branch
                    // does not run. With await 30, the resource is formatted with range 30 and
                    // placeholder 30, and the resulting text is passed to openUrl.
                    owner.deferredStatus.value.fromJson(description.data, AwaitTimeEntity::class.java)!!.let {
                        router.openUrl(
                            url = owner.resourceManager.formatStringRange(
                                resId = SsoErrorStrings.sso_unique_phone_email_recovery_error_message,
                                range = it.await.toInt(),
                                placeholders = *arrayOf<Any>(it.await)
                            )
                        )
                    }
                }
                else -> {
                    // Error types not listed above get the same logging and message as failures
                    // that are not SsoUserException.
                    owner.nonFatalLogger.log(SsoNonFatalException.RecoveryByEmailException(exception, recoveryByEmail = true))
                    router.showMessageRes(SsoStrings.sso_unique_phone_email_recovery_cant_auth_error_message)
                }
            }
        } else {
            owner.nonFatalLogger.log(SsoNonFatalException.RecoveryByEmailException(exception, recoveryByEmail = true))
            router.showMessageRes(SsoStrings.sso_unique_phone_email_recovery_cant_auth_error_message)
        }

        // Runs after every handled case of this branch, whatever screen or message was shown.
        owner.updateState(BankContinuationRoot(5))
            }
            else -> {
        // Unlike kind 0, this branch makes no state update on the owner.
        owner.analyticsManager.trackAuthError(exception)

        val router = owner.router

        if (exception is SsoUserException) {
            when (exception.description.errorType) {
                ErrorDescription.Type.NO_OPEN_ACCOUNTS -> {
                    router.showErrorScreen(ErrorTemplateModel.NoOpenAccounts)
                }
                // Only the blocked type is matched here; SEND_EMAIL_LIMIT_REACHED falls through to
                // the fallback in this branch.
                ErrorDescription.Type.SEND_EMAIL_BLOCKED -> {
                    router.showErrorScreen(ErrorTemplateModel.TooManyAttempts)
                }
                ErrorDescription.Type.NO_VALID_EMAIL -> {
                    // The unknown-email screen always gets the UniquePhone flow type, whatever
                    // flow led here.
                    router.showErrorScreen(ErrorTemplateModel.UnknownEmail(RestoreAccessFlowType.UniquePhone))
                }
                ErrorDescription.Type.MFA_INVALID_TOKEN -> {
                    router.showErrorScreen(ErrorTemplateModel.MfaInvalidToken)
                }
                else -> {
                    owner.nonFatalLogger.log(SsoNonFatalException.GetEmailForRecoveryException(exception))
                    // All accounts are opened before the unknown-error message is requested from
                    // the router.
                    router.openAllAccounts()
                    router.showMessageRes(SsoStrings.sso_unique_phone_email_recovery_unknown_error_message)
                }
            }
        } else {
            owner.nonFatalLogger.log(SsoNonFatalException.GetEmailForRecoveryException(exception))
            router.openAllAccounts()
            router.showMessageRes(SsoStrings.sso_unique_phone_email_recovery_unknown_error_message)
        }
            }
        }
    }
}
