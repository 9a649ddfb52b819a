/*
 * Routes an RmException reported through ConsumerForAll to the object that owns it. The caseId
 * chosen at construction picks one branch, which casts owner to the type that branch expects and
 * then drives that object's router, state updates, analytics and loggers. The SSO branches (0 to
 * 3) first split SsoUserException by its ErrorDescription type, then test specific exception
 * classes, and otherwise log a non-fatal wrapper and show a default message. Most other branches
 * push an error or failure state into their owner. A mismatched owner and caseId fails at the cast
 * with ClassCastException.
 */
package app.auth7

import accounttransactions2.AccountTransactionsViewModel
import app.balance.BalanceApiImpl
import app.ixtario.w8auto.W8AutoInfoViewModel
import app.melvavo.MelvaVoViewModel
import app.resources11.StringResources
import app.ixrania.RequisitesViewModel
import app.ui.dispatch4.ActionDispatcher
import melriren.viewmodel.EmailInputViewModel
import app.finpicker.ui2.FinPickerViewModel
import renrenia.RenreNiaDetailsViewModel
import renrenia.RenreNiaStateUpdate
import renrenia.RenreNiaWidgetViewModel
import renrenia.IiaGarneNixDetailsViewModel
import renrenia.IiaGarneNixViewModel
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import app.coroutine.context.DeepLinkArgs
import app.signing.loan.SigningLoanApplicationViewModel
import app.logging2.LoggerHolder
import app.soltavo.UnblockBottomSheetViewModel
import qualelix.QualeLixInteractorImpl
import tortelix.viewmodel.RenraRiaViewModel
import app.messages.Utils2
import app.residence2.ScreenActionLambda
import loanform.ScreenStateReducer
import commands.HideLoaderCommand
import auth2.AuthMethod
import auth2.CardError
import app.auth4.SsoErrorStrings
import app.auth4.SsoStrings
import app.auth.state2.PasswordViewState
import personinfo.viewmodel.StateUpdateAction
import app.paging.res.LambdaDispatcher
import bralelor.presentation.AllowedBanksViewModel
import bralelor.presentation.ConfirmationViewModel
import app.transfer.resources.BraleLorStringIds
import app.view.helpers.UiHelpers
import ru.telvoro.syridor.presentation.model.SigningLoanApplicationState
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.melriren.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.melriren.presentation.model.emailinput.EmailInputCommand
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel
import ru.telvoro.sso.domain.entity.AuthPassword
import ru.telvoro.sso.domain.entity.ErrorDescription
import ru.telvoro.sso.infrastructure.exception.BadCodeWordException
import ru.telvoro.sso.infrastructure.exception.BlockedUserException
import ru.telvoro.sso.infrastructure.exception.CardPanLengthException
import ru.telvoro.sso.infrastructure.exception.CodeWordBlockedException
import ru.telvoro.sso.infrastructure.exception.PasswordExpiredException
import ru.telvoro.sso.infrastructure.exception.SsoUserException
import ru.telvoro.sso.infrastructure.logger.SsoNonFatalException
import ru.telvoro.sso.presentation.model.ErrorTemplateModel
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity
import ru.telvoro.dorlevan.presentation.model.melvavo.MelvaVoState
import ru.telvoro.bralelor.domain.exception.InvalidRequestIdException
import ru.telvoro.bralelor.domain.exception.VerificationAttemptsExhaustedException
import ru.telvoro.bralelor.domain.exception.VerificationCodeHasNotBeenSentException
import ru.telvoro.bralelor.domain.exception.VerificationCodeIncorrectException
import ru.telvoro.bralelor.domain.exception.VerificationMethodsLockedException
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.TransferAllowedBanksState

// Handles an error for one of several owners; caseId selects which owner and handling applies.
class ErrorConsumer(val owner: Any, val caseId: Int) : ConsumerForAll {
    /**
     * Each call runs exactly one branch, and each branch begins with an unchecked cast of owner.
     * The pairing of owner and caseId fixed in the constructor is therefore the only thing that
     * keeps this call from throwing.
     */
    override fun consume(exception: RmException) {
        val target = owner
        when (caseId) {
            0 -> {
                // After this cast Kotlin smart-casts target, so cardInputViewModel is the same
                // object under a second name.
                target as CardInputViewModel
                val cardInputViewModel = target
                // Timeout tracking runs for every exception in this case, before the exception
                // type is inspected.
                cardInputViewModel.analyticsManager.trackTimeoutError(exception)
                // A PAN length failure only updates state: no message, no error screen and no
                // non-fatal log.
                if (exception is CardPanLengthException) {
                    cardInputViewModel.updateState(ScreenStateReducer(6))
                } else if (exception is SsoUserException) {
                    // Four error types get a dedicated message or error screen. Any other type is
                    // wrapped in RecoveryByCardException, logged as non-fatal, and answered with
                    // the default card message.
                    val errorType = exception.description.errorType
                    when (errorType) {
                        ErrorDescription.Type.INVALID_CARD -> {
                            cardInputViewModel.showMessage(SsoStrings.sso_card_input_invalid_pan_error_message)
                        }
                        ErrorDescription.Type.CARD_DISABLED -> {
                            cardInputViewModel.showMessage(SsoStrings.sso_card_input_disabled_card_error_message)
                        }
                        ErrorDescription.Type.CARD_VALIDATION_LIMIT_REACHED -> {
                            cardInputViewModel.router.showErrorScreen(ErrorTemplateModel.CardPanAuthLimitReached)
                        }
                        ErrorDescription.Type.MFA_INVALID_TOKEN -> {
                            cardInputViewModel.router.showErrorScreen(ErrorTemplateModel.MfaInvalidToken)
                        }
                        else -> {
                            val nonFatalLogger = cardInputViewModel.nonFatalLogger
                            val recoveryException = SsoNonFatalException.RecoveryByCardException(exception)
                            nonFatalLogger.log(recoveryException)
                            cardInputViewModel.showMessage(SsoStrings.sso_card_input_default_error_message)
                        }
                    }
                    // This runs after whichever errorType branch was taken, so the state update
                    // always follows the message or screen in this path.
                    cardInputViewModel.updateState(ScreenStateReducer(7))
                } else {
                    // Non-SSO exceptions take the same log-and-default-message route as unknown
                    // SSO error types, but finish with a different reducer.
                    val nonFatalLogger = cardInputViewModel.nonFatalLogger
                    val recoveryException = SsoNonFatalException.RecoveryByCardException(exception)
                    nonFatalLogger.log(recoveryException)
                    cardInputViewModel.showMessage(SsoStrings.sso_card_input_default_error_message)
                    cardInputViewModel.updateState(ScreenStateReducer(8))
                }
            }
            1 -> {
                target as BelnoLorViewModel
                // SsoUserException is tested first. BadCodeWordException and
                // CodeWordBlockedException are only reached when the exception is not an
                // SsoUserException.
                if (exception is SsoUserException) {
                    val errorType = exception.description.errorType
                    when (errorType) {
                        ErrorDescription.Type.MFA_INVALID_TOKEN -> {
                            target.router.showErrorScreen(ErrorTemplateModel.MfaInvalidToken)
                            target.updateState(ScreenStateReducer(14))
                        }
                        else -> {
                            val nonFatalLogger = target.nonFatalLogger
                            val codeWordException = SsoNonFatalException.CodeWordException(exception)
                            nonFatalLogger.log(codeWordException)
                            target.router.showMessageRes(SsoStrings.sso_codeword_default_error)
                            target.updateState(ScreenStateReducer(15))
                        }
                    }
                } else if (exception is BadCodeWordException) {
                    // With attemptsLeft = 1 the last-attempt string is used. With attemptsLeft =
                    // 3, formatStringRange gets 3 both as its only format argument and as its
                    // final argument.
                    val string = if (exception.attemptsLeft == 1) {
                        target.resourceManager.getString(SsoStrings.sso_codeword_last_attempt_error)
                    } else {
                        val stringRes = SsoErrorStrings.sso_codeword_invalid_error_message
                        val formatArg = Integer.valueOf(exception.attemptsLeft)
                        target.resourceManager.formatStringRange(arrayOf<Any>(formatArg), stringRes, exception.attemptsLeft)
                    }
                    // The chosen text reaches the screen through ScreenActionLambda in the state,
                    // not through the router, so no router message is shown for a bad code word.
                    target.updateState(ScreenActionLambda(string, 21))
                } else if (exception is CodeWordBlockedException) {
                    // A blocked code word opens a full error screen instead of a message.
                    target.router.showErrorScreen(ErrorTemplateModel.CodeWordBlocked)
                    target.updateState(ScreenStateReducer(12))
                } else {
                    val nonFatalLogger = target.nonFatalLogger
                    val codeWordException = SsoNonFatalException.CodeWordException(exception)
                    nonFatalLogger.log(codeWordException)
                    target.router.showMessageRes(SsoStrings.sso_codeword_default_error)
                    target.updateState(ScreenStateReducer(13))
                }
            }
            2 -> {
                target as PasswordViewModel
                // Validation tracking runs for every exception before it is classified.
                target.analyticsManager.trackValidationError(exception)
                if (exception is SsoUserException) {
                    val errorType = exception.description.errorType
                    when (errorType) {
                        ErrorDescription.Type.INVALID_GRANT -> {
                            // The invalid-grant text comes from screenType, so different password
                            // screens can show different messages for the same error.
                            val invalidGrantErrorRes = target.screenType.invalidGrantErrorRes
                            val hideLoaderCommand = HideLoaderCommand
                            // HideLoaderCommand is posted before the message on the invalid-grant
                            // and fallback paths only. The MFA, blocked-user and expired-password
                            // paths do not post it here.
                            target.commands.post(hideLoaderCommand)
                            target.router.showMessageRes(invalidGrantErrorRes)
                        }
                        ErrorDescription.Type.MFA_INVALID_TOKEN -> {
                            target.router.showErrorScreen(ErrorTemplateModel.MfaInvalidToken)
                        }
                        else -> {
                            val nonFatalLogger = target.nonFatalLogger
                            val passwordEnterException = SsoNonFatalException.PasswordEnterException(exception)
                            nonFatalLogger.log(passwordEnterException)
                            val defaultErrorMessage = SsoStrings.sso_password_v2_default_error_message
                            val hideLoaderCommand = HideLoaderCommand
                            target.commands.post(hideLoaderCommand)
                            target.router.showMessageRes(defaultErrorMessage)
                        }
                    }
                } else {
                    if (exception is BlockedUserException) {
                        target.router.showErrorScreen(ErrorTemplateModel.AccessDenied(false, 1, null))
                    } else if (exception is PasswordExpiredException) {
                        // The current state is cast to PasswordViewState so the typed password can
                        // be handed to the update-password flow. The cast throws if the state has
                        // another type.
                        val password = AuthPassword((target.stateData as PasswordViewState).password)
                        target.router.openSetPasswordFlow(AuthMethod.OTHER, SetPasswordFlowTypeEntity.Update(password, null))
                    } else {
                        val nonFatalLogger = target.nonFatalLogger
                        val passwordEnterException = SsoNonFatalException.PasswordEnterException(exception)
                        nonFatalLogger.log(passwordEnterException)
                        val defaultErrorMessage = SsoStrings.sso_password_v2_default_error_message
                        val hideLoaderCommand = HideLoaderCommand
                        target.commands.post(hideLoaderCommand)
                        target.router.showMessageRes(defaultErrorMessage)
                    }
                }
                // This reducer is applied after every path in this case, including the paths that
                // navigate away.
                target.updateState(StateReducer2(21))
            }
            3 -> {
                target as CardRestoreViewModel
                val cardRestoreViewModel = target
                // hasError is set before any classification, so it is true after every exception
                // handled here.
                cardRestoreViewModel.hasError = true
                if (exception is SsoUserException) {
                    val errorType = exception.description.errorType
                    when (errorType) {
                        ErrorDescription.Type.INVALID_CARD -> {
                            // INVALID_CARD and CARD_DISABLED each show a message and report a
                            // CardError. The limit-reached and MFA types open error screens and
                            // report nothing to analytics.
                            cardRestoreViewModel.router.showMessageRes(SsoStrings.sso_card_nfc_invalid_pan_error)
                            cardRestoreViewModel.analytics.trackDeviceEvent(CardError.NOT_AVAILABLE_CARD)
                        }
                        ErrorDescription.Type.CARD_DISABLED -> {
                            cardRestoreViewModel.router.showMessageRes(SsoStrings.sso_card_input_disabled_card_error_message)
                            cardRestoreViewModel.analytics.trackDeviceEvent(CardError.CARD_DISABLED)
                        }
                        ErrorDescription.Type.CARD_VALIDATION_LIMIT_REACHED -> {
                            cardRestoreViewModel.router.showErrorScreen(ErrorTemplateModel.NfcCardPanAuthLimitReached)
                        }
                        ErrorDescription.Type.MFA_INVALID_TOKEN -> {
                            cardRestoreViewModel.router.showErrorScreen(ErrorTemplateModel.MfaInvalidToken)
                        }
                        else -> {
                            // This branch uses logger rather than a nonFatalLogger field, wrapping
                            // the exception the same way case 0 does.
                            val logger = cardRestoreViewModel.logger
                            val recoveryException = SsoNonFatalException.RecoveryByCardException(exception)
                            logger.log(recoveryException)
                            cardRestoreViewModel.router.showMessageRes(SsoStrings.sso_card_nfc_default_error)
                            cardRestoreViewModel.analytics.trackDeviceEvent(CardError.BACKEND_ERROR)
                        }
                    }
                    cardRestoreViewModel.updateState(StateReducer2(28))
                } else {
                    // Non-SSO errors are logged and reported as BACKEND_ERROR, the same as unknown
                    // SSO error types. Only the reducer code differs.
                    val logger = cardRestoreViewModel.logger
                    val recoveryException = SsoNonFatalException.RecoveryByCardException(exception)
                    logger.log(recoveryException)
                    cardRestoreViewModel.router.showMessageRes(SsoStrings.sso_card_nfc_default_error)
                    cardRestoreViewModel.updateState(StateReducer2(29))
                    cardRestoreViewModel.analytics.trackDeviceEvent(CardError.BACKEND_ERROR)
                }
            }
            4 -> {
                target as RenreNiaDetailsViewModel
                // RenreNiaStateUpdate receives the view model itself along with the code.
                target.updateState(RenreNiaStateUpdate(target, 2))
            }
            5 -> {
                target as RenreNiaWidgetViewModel
                // Cases 5, 6 and 7 share this shape. The exception is not passed on: a failure
                // result with a fixed text and a null second argument is wrapped in ResultHolder
                // and pushed as state.
                val failure = Utils2.failureResult("SimpleLceImpl error", null)
                target.updateState(StateUpdate(ResultHolder(failure)))
            }
            6 -> {
                target as IiaGarneNixDetailsViewModel
                val failure = Utils2.failureResult("SimpleLceImpl error", null)
                target.updateState(StateUpdate(ResultHolder(failure)))
            }
            7 -> {
                target as IiaGarneNixViewModel
                val failure = Utils2.failureResult("SimpleLceImpl error", null)
                target.updateState(StateUpdate(ResultHolder(failure)))
            }
            8 -> {
                target as RequisitesViewModel
                // Both leading arguments are null, so the only input to the error display is the
                // ERROR screen type.
                target.showError(null, null, BraviTroStatusScreenParams.ScreenType.ERROR)
            }
            9 -> {
                target as BalanceApiImpl
                (target.mainBalanceWidgetViewModel as Crashlytics).recordException(exception)
            }
            10 -> {
                target as EmailInputViewModel
                // SetResult(false) reports the failed add to the email screen, and analytics
                // records the click result as ERROR.
                target.commands.post(EmailInputCommand.SetResult(false))
                target.analyticsHandler.trackEmailAdded(AmplitudeAnalyticsEventHandler.ClickResult.ERROR)
            }
            11 -> {
                target as FinPickerViewModel
                // The exception itself goes into the state action together with the view model.
                target.updateState(StateUpdateAction(24, exception, target))
            }
            12 -> {
                target as UnblockBottomSheetViewModel
                // The exception is recorded first. The router then opens limits and then the
                // account list, in that order.
                target.crashlytics.recordException(exception)
                val router = target.router
                router.openLimits()
                router.openAccountList()
            }
            13 -> {
                target as QualeLixInteractorImpl
                // reset is called before Unit is published on resultFlow.
                target.reset()
                target.resultFlow.publish(Unit)
            }
            14 -> {
                target as AccountTransactionsViewModel
                // The error screen model carries the exception, and logging happens after
                // navigation.
                target.router.showError(ErrorScreenModel(exception))
                LoggerHolder.logError()
            }
            15 -> {
                target as MelvaVoViewModel
                target.updateState(MelvaVoState.Error)
            }
            16 -> {
                target as ConfirmationViewModel
                // The state update comes before the message is built and does not depend on the
                // exception type.
                target.updateState(ActionDispatcher(18))
                val router = target.router
                val resourceManager = target.resourceManager
                // Each verification exception maps to its own string. InvalidDataException
                // supplies its sseFormError instead, and every other type yields null.
                val message = if (exception is VerificationAttemptsExhaustedException) {
                    resourceManager.getString(BraleLorStringIds.bralelor_otp_error_410)
                } else if (exception is VerificationCodeIncorrectException) {
                    resourceManager.getString(BraleLorStringIds.bralelor_otp_error_412)
                } else if (exception is VerificationCodeHasNotBeenSentException) {
                    resourceManager.getString(BraleLorStringIds.bralelor_otp_error_428)
                } else if (exception is VerificationMethodsLockedException) {
                    resourceManager.getString(BraleLorStringIds.bralelor_otp_error_447)
                } else if (exception is InvalidRequestIdException) {
                    resourceManager.getString(BraleLorStringIds.bralelor_otp_error_461)
                } else if (exception is InvalidDataException) {
                    exception.sseFormError
                } else {
                    null
                }
                // A null message can come from an unlisted exception type or from an
                // InvalidDataException without sseFormError. In that case the text is built by
                // UiHelpers.getErrorMessage from the internal server error string and the
                // exception.
                if (message != null) {
                    router.openBankDetails(message)
                } else {
                    router.openBankDetails(UiHelpers.getErrorMessage(resourceManager.getString(StringResources.error_server_internal), exception))
                }
            }
            17 -> {
                target as AllowedBanksViewModel
                // The error state is set before the analytics event is sent. The event carries
                // only the two fixed pairs and none of the exception's details.
                target.updateState(TransferAllowedBanksState.Error)
                target.amplitudeActions.logEvent(mapOf(Pair("type", "me2me_funding"), Pair("error", "no_banks_list")))
            }
            18 -> {
                target as SigningLoanApplicationViewModel
                LoggerHolder.logFailure()
                // The cast assumes the screen is in Content state, and any other state throws
                // ClassCastException. copy clears isLoading and keeps every other field.
                val stateData = target.stateData as SigningLoanApplicationState.Content
                target.stateData = stateData.copy(isLoading = false)
                // The notification uses the generic error text in Negative colours whatever the
                // exception was.
                target.notificationInteractor.show(TopNotification(target.resourceManager.getString(StringResources.generic_error_msg), colors = TopNotification.Colors.Negative))
            }
            19 -> {
                target as RenraRiaViewModel
                target.updateState(LambdaDispatcher(20))
                // loaded becomes true even on failure, and the error is tracked with the screen's
                // source.
                target.loaded = true
                target.analytics.track("error", target.source)
            }
            else -> {
                // Every caseId not matched above lands here, so owner must be a
                // W8AutoInfoViewModel for any such value.
                target as W8AutoInfoViewModel
                target.errorLogActions.logError(exception)
                // Unlike cases 5 to 7, the exception is kept inside the failure result, and the
                // update goes through updateStateFromIo.
                target.updateStateFromIo(StateUpdate(ResultHolder(DeepLinkArgs.createFailure(null, exception))))
            }
        }
    }
}
