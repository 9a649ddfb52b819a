/*
 * Decides how the set-password screen reacts to a failure, using the owning view model's router,
 * state, commands and loggers. Mode 0 is a fixed path: loading is cleared, the error goes to the
 * actions handler, the screen closes and a message is shown. Every other mode first tracks the
 * error in analytics and may hide the biometric dialog. The exception's type and the flow type
 * then pick one navigation and state change. Type checks run top to bottom and the first match
 * wins, so their order decides which branch an exception hits.
 */
package app.auth7

import commands.CloseScreenCommand
import app.auth4.SsoStrings
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.sso.domain.entity.ErrorDescription
import ru.telvoro.sso.infrastructure.exception.BadNewCredentialsException
import ru.telvoro.sso.infrastructure.exception.BiometricRegistrationFailedException
import ru.telvoro.sso.infrastructure.exception.BlockedUserException
import ru.telvoro.sso.infrastructure.exception.FailedToRegisterUserException
import ru.telvoro.sso.infrastructure.exception.NtbProductApplicationFailedException
import ru.telvoro.sso.infrastructure.exception.SessionExpiredException
import ru.telvoro.sso.infrastructure.exception.SsoUserException
import ru.telvoro.sso.infrastructure.exception.UnableToRegisterUserException
import ru.telvoro.sso.infrastructure.logger.SsoNonFatalException
import ru.telvoro.sso.presentation.model.ErrorTemplateModel
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity

/**
 * mode is fixed at construction. Only 0 and "anything else" lead to different behaviour.
 */
class SetPasswordErrorConsumer(
    private val viewModel: SetPasswordViewModel,
    private val mode: Int
): ConsumerForAll {
    override fun consume(exception: RmException) {
        // with makes the view model's members usable unqualified: updateState, commands, router,
        // talsaRaActions, analyticsManager, flowType and nonFatalLogger.
        with(viewModel) {
            when (mode) {
                0 -> {
                    updateState { copy(isNtbLoading = false) }
                    talsaRaActions.handleError(exception)
                    commands.send(CloseScreenCommand)
                    router.showMessageRes(SsoStrings.sso_set_password_ntb_product_application_failed_error_message)
                }

                else -> {
                    analyticsManager.trackGenericError(exception)
                    // The dialog flag is reset only when needsBiometricSetup() is true; otherwise
                    // the state is left as it was before the type checks.
                    if (needsBiometricSetup()) updateState { copy(isBiometricSetupDialogVisible = false) }
                    when {
                        // The exception itself is stored as errorMessage, and Next stays disabled
                        // until the state changes again.
                        exception is BadNewCredentialsException -> updateState { copy(nextButtonEnabled = false, errorMessage = exception) }
                        exception is BlockedUserException -> {
                            router.showErrorScreen(ErrorTemplateModel.AccessDenied())
                            updateState { copy(shouldNavigateToEntrance = false) }
                        }
                        // This matches only an SsoUserException whose description has errorType
                        // MFA_INVALID_TOKEN; any other SsoUserException falls through to the later
                        // checks.
                        exception is SsoUserException && exception.description.errorType == ErrorDescription.Type.MFA_INVALID_TOKEN -> {
                            router.showErrorScreen(ErrorTemplateModel.MfaInvalidToken)
                            updateState { copy(shouldNavigateToTarget = false) }
                        }
                        exception is SessionExpiredException -> {
                            // This shows the same invalid-token screen as the branch above, but
                            // sets shouldNavigateToTarget to true instead of false.
                            router.showErrorScreen(ErrorTemplateModel.MfaInvalidToken)
                            updateState { copy(shouldNavigateToTarget = true) }
                        }
                        exception is NtbProductApplicationFailedException -> {
                            // Unlike mode 0, this branch closes the screen and shows the message
                            // before passing the error on and clearing isNtbLoading.
                            commands.send(CloseScreenCommand)
                            router.showMessageRes(SsoStrings.sso_set_password_ntb_product_application_failed_error_message)
                            talsaRaActions.handleError(exception)
                            updateState { copy(isNtbLoading = false) }
                        }
                        exception is BiometricRegistrationFailedException -> {
                            router.openContacts()
                            updateState { copy(isBiometricSetupDialogVisible =false) }
                        }
                        else -> if (flowType is SetPasswordFlowTypeEntity.Registration && flowType.payload.isBiometric && exception is FailedToRegisterUserException) {
                            router.openSuccess()
                            updateState { copy(isBiometricSetupDialogVisible =false) }
                        } else if (flowType is SetPasswordFlowTypeEntity.Registration && flowType.payload.isBiometric && exception is UnableToRegisterUserException) {
                            router.openLogin()
                            updateState { copy(isBiometricSetupDialogVisible =false) }
                        } else {
                            // Every exception not handled above is logged as non-fatal together
                            // with the current flow type.
                            nonFatalLogger.log(SsoNonFatalException.PasswordSetException(flowType, exception))
                            // Registration gets its own default message, while Update and Recovery
                            // share one. For example, a Recovery failure shows
                            // sso_set_password_default_error_message.
                            val messageRes = when (flowType) {
                                is SetPasswordFlowTypeEntity.Registration -> SsoStrings.sso_set_password_registration_default_error_message
                                is SetPasswordFlowTypeEntity.Update, is SetPasswordFlowTypeEntity.Recovery -> SsoStrings.sso_set_password_default_error_message
                            }
                            commands.send(CloseScreenCommand)
                            router.showMessageRes(messageRes)
                            updateState { copy(isNtbLoading = false) }
                        }
                    }
                }
            }
        }
    }
}
