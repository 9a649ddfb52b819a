/*
 * Turns errors into analytics, logging, state changes and navigation for RecoveryEmailViewModel.
 * errorBranch picks one of two handling tables. Branch 0 logs CheckHasEmailForRecoveryException,
 * and any other value logs RecoveryByEmailException. Both branches track the error first, then
 * switch on the SsoUserException error type. Errors that are not SsoUserException, or whose type
 * is not listed, are logged as non-fatal and shown as a message. Only the non-zero branch clears
 * the loading flag at the end.
 */
package app.auth7

import app.auth4.SsoErrorStrings
import app.auth4.SsoStrings
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.sso.domain.entity.AwaitTimeEntity
import ru.telvoro.sso.domain.entity.ErrorDescription.Type.EXCEEDED_ALLOWED_AMOUNT_USERS
import ru.telvoro.sso.domain.entity.ErrorDescription.Type.MFA_INVALID_EMAIL
import ru.telvoro.sso.domain.entity.ErrorDescription.Type.MFA_INVALID_TOKEN
import ru.telvoro.sso.domain.entity.ErrorDescription.Type.NEED_AWAIT
import ru.telvoro.sso.domain.entity.ErrorDescription.Type.NO_OPEN_ACCOUNTS
import ru.telvoro.sso.domain.entity.ErrorDescription.Type.NO_UNIQ_TO_VALID_EMAIL
import ru.telvoro.sso.domain.entity.ErrorDescription.Type.NO_VALID_EMAIL
import ru.telvoro.sso.infrastructure.exception.SsoUserException
import ru.telvoro.sso.infrastructure.logger.SsoNonFatalException
import ru.telvoro.sso.presentation.model.ErrorTemplateModel
import ru.telvoro.sso.presentation.model.RestoreAccessFlowType

class RecoveryErrorHandler(
    private val viewModel: RecoveryEmailViewModel,
    private val errorBranch: Int
) : ConsumerForAll {
    override fun consume(e: RmException) {
        when (errorBranch) {
            0 -> {
                // Tracked before any branching, so each error this branch consumes is reported
                // once.
                viewModel.analyticsManager.trackAuthError(e)
                when(e) {
                    is SsoUserException -> when (e.description.errorType) {
                        // These three types share one outcome: the unknown-email screen, with the
                        // view model's restore-by-phone flag in the flow type.
                        EXCEEDED_ALLOWED_AMOUNT_USERS,
                        NO_VALID_EMAIL,
                        NO_UNIQ_TO_VALID_EMAIL -> viewModel.router.showErrorScreen(
                            ErrorTemplateModel.UnknownEmail(
                                RestoreAccessFlowType.NonUniquePhone(
                                    viewModel.isRestoreByPhone
                                )
                            )
                        )

                        MFA_INVALID_TOKEN -> viewModel.router.showErrorScreen(ErrorTemplateModel.MfaInvalidToken)

                        else -> {
                            viewModel.nonFatalLogger.log(
                                SsoNonFatalException.CheckHasEmailForRecoveryException(e)
                            )
                            // Screens are closed before the message is shown. This branch never
                            // resets isLoadingEmail.
                            viewModel.router.closeAll()
                            viewModel.router.showMessageRes(SsoStrings.sso_non_unique_phone_email_recovery_unknown_error_message)
                        }
                    }

                    else -> {
                        viewModel.nonFatalLogger.log(
                            SsoNonFatalException.CheckHasEmailForRecoveryException(e)
                        )
                        viewModel.router.closeAll()
                        viewModel.router.showMessageRes(SsoStrings.sso_non_unique_phone_email_recovery_unknown_error_message)
                    }
                }
            }

            else -> {
                val router = viewModel.router

                // As in branch 0, every error is tracked before it is classified.
                viewModel.analyticsManager.trackAuthError(e)

                when (e) {
                    is SsoUserException -> when (e.description.errorType) {
                        // An invalid email keeps the user on this screen as a field error instead
                        // of navigating away.
                        NO_VALID_EMAIL -> viewModel.updateState {
                            copy(isEmailError = true)
                        }

                        NO_UNIQ_TO_VALID_EMAIL -> router.showErrorScreen(ErrorTemplateModel.InvalidEmail)

                        MFA_INVALID_TOKEN -> router.showErrorScreen(ErrorTemplateModel.MfaInvalidToken)

                        NO_OPEN_ACCOUNTS -> router.showErrorScreen(ErrorTemplateModel.NoOpenAccounts)

                        MFA_INVALID_EMAIL -> router.showErrorScreen(ErrorTemplateModel.EmailRecoveryBlocked)

                        NEED_AWAIT -> {
                            // The error data is parsed into AwaitTimeEntity with the view model's
                            // lazily created Gson. The !! throws NullPointerException if fromJson
                            // returns null, for example when the data is null.
                            val data =
                                viewModel.lazyGson.value.fromJson(
                                    e.description.data,
                                    AwaitTimeEntity::class.java
                                )!!
                            // await is passed both as the format argument and, through toInt, as
                            // the quantity that picks the string form. For example, await 5 gives
                            // quantity 5. The resulting text is handed to openUrl.
                            router.openUrl(
                                viewModel.resourceManager.formatStringRange(
                                    data.await,
                                    resId = SsoErrorStrings.sso_nonunique_phone_email_recovery_error_message,
                                    quantity = data.await.toInt()
                                )
                            )
                        }
                        else -> {
                            // Unlisted types are logged and get the default message; unlike branch
                            // 0, no screens are closed.
                            viewModel.nonFatalLogger.log(
                                SsoNonFatalException.RecoveryByEmailException(
                                    e,
                                    false
                                )
                            )
                            router.showMessageRes(SsoStrings.sso_non_unique_phone_email_recovery_default_error_message)
                        }
                    }

                    else -> {
                        viewModel.nonFatalLogger.log(
                            SsoNonFatalException.RecoveryByEmailException(
                                e,
                                false
                            )
                        )
                        router.showMessageRes(SsoStrings.sso_non_unique_phone_email_recovery_default_error_message)
                    }
                }

                // Runs after every case above, including the error screens, so loading ends
                // however the error was handled. It is skipped only if something before it throws,
                // such as the NEED_AWAIT parse.
                viewModel.updateState { copy(isLoadingEmail = false) }
            }
        }
    }
}
