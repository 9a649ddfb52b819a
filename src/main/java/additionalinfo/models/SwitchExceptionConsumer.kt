/*
 * Maps an RmException to one of thirty handlers chosen by kind, casting target to the type that
 * branch expects, so a target of another type makes the cast throw. Kinds 0 to 28 each name a view
 * model or presenter, and every other kind, negatives included, reaches the ConfirmViewModel
 * branch. Each branch updates that target's state, events, analytics or navigation, then returns a
 * Boolean. That Boolean is fixed per branch, except in kinds 4, 8, 11 and 21, where it depends on
 * the error, and kind 10, which returns a delegate's answer.
 */
package additionalinfo.models

import shared.MessageStateReducer

import app.torlemex.RetryErrorEmitter
import app.torlemex.RetryWithBankId
import app.torlemex.ContactsBanksViewModel
import app.torlemex.BankSearchViewModel
import transferbyphoneres.ValnoDexStrings

import app.otp.continuations.IiaCloseViewModel
import iiacommands.BackPressCommand

import org.json.JSONArray

import ru.telvoro.valnovia.infrastructure.exception.CannotBecomeClientException
import ru.telvoro.valnovia.infrastructure.exception.FailedBecomeClientException
import ru.telvoro.valnovia.infrastructure.exception.ShouldRetrySessionFetchException
import ru.telvoro.valnovia.infrastructure.nonfatal.ValnoViaNonFatalException
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.pelbedex.BrokerAppAmplitudeActions
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.core.exception.HandledException
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.mvvm.ExceptionConsumer
import ru.telvoro.core.utils.lce.simple.SimpleLceException
import ru.telvoro.productrenamev2.infrastructure.LocalValidateException
import ru.telvoro.refin.presentation.model.RefinanceCalculatorState
import ru.telvoro.valvorio.presentation.model.addtemplate.AddTemplateState
import ru.telvoro.valvorio.presentation.model.edittemplate.EditTemplateState
import ru.telvoro.cytelix.presentation.model.galtemex.GalteMexCommand
import ru.telvoro.cytelix.presentation.viewmodel.transactionconfirm.TransactionConfirmViewModel

import certificatecreate.ui.StateUpdaterFunction

import logging.LogTree
import rcapitalcommon.CylafenCommonStrings
import app.deeplink2.DeeplinkViewModel
import zaldelia.RenameAccountViewModel
import renamestate.RenameStateReducer
import app.events2.FeedbackSendViewModel
import ru.telvoro.core.utils.lce.simple.SimpleLce
import lcestate.LceStateReducer
import transactionhistory.presentation.ProductHistoryViewModel
import historystate.HistoryStateReducer
import cytelix.amountchange.BrisaFenChangeVerifyViewModel
import verifystate.VerifyStateReducer
import galvitra.presentation.GalviTraViewModel
import renameerrors.ExceptionStateReducer
import messagestate.ErrorMessageReducer
import fallbackstate.FallbackStateReducer
import app.marital.FamilyInfoViewModel
import familystate.FamilyStateReducer
import landenex.LandeNexViewModel
import cardstate.CardStateReducer
import app.flow.collect.CardCacheBase
import app.events5.RefillViewModel
import receipt.c2c.viewmodel.LegalReceiptViewModel
import app.receipt.ReceiptStrings
import salaryaccount.presentation.viewmodel.StatementViewModel
import eventutils.EventUtils
import app.templates.presenter.AddTemplatePresenter
import app.templates.presenter.AddTemplateErrorCoroutine
import app.templates.presenter.EditTemplateViewModel
import refinance.calculator.RefinanceCalculatorViewModel
import commonres.CommonStrings
import checks.handlers.PribeNorViewModel
import biometricsstate.BiometricsStateReducer
import app.analytics13.AnalyticsScreen
import biometricsres.BiometricsStrings
import broker.OrderCreateViewModel
import app.belvalio.BraveTroDetailsViewModel
import app.belvalio.TariffStateReducer
import app.validation.text.TransferViewModel
import app.galtemex.presentation.GalteMexViewModel
import defenderstate.DefenderStateReducer
import transfer3.Me2MeTransferViewModel
import me2me.Me2MeStateReducer
import app.mortgage.address.WorkInfoViewModel
import app.core.mvvm.SbpLinkViewModel
import app.core.mvvm.SbpLinkLoadFailed
import subscriptionresources.SubscriptionStrings
import zaldemex.ZaldeMexImpl
import zaldemex.ZaldeMexStrings
import dordalio.viewmodel.ConfirmViewModel

class SwitchExceptionConsumer(
    val target: Any?,
    val kind: Int,
) : ExceptionConsumer {

    override fun handle(error: RmException): Boolean = when (kind) {
        // Shows only the generic error title and ignores the error's content, the same as kind 13
        // does for RefillViewModel.
        0 -> with(target as IxroLorViewModel) {
            LogTree.d()
            errorEvent.show(resources.getString(CylafenCommonStrings.rcapitalcommon_common_error_title))
            true
        }
        // Publishes RecognizeError whatever the error was.
        1 -> with(target as DeeplinkViewModel) {
            scanResult.publish(null, ParsedQRScanResultEntityV2.RecognizeError())
            true
        }
        2 -> with(target as BankSearchViewModel) {
            onSearchError()
            true
        }
        3 -> with(target as ContactsBanksViewModel) {
            analytics.trackEvent("recipient_search_unable")

            // Retry is scheduled only when a bank is selected. With a null selectedBankId, only
            // the analytics event fires. The branch returns false either way.
            selectedBankId?.let { bankId ->
                val errorText = ValnoDexStrings.valnodex_v2_recipient_not_found
                val retryAction = RetryWithBankId(this, bankId, 0)
                val errorEmitter = RetryErrorEmitter(this, retryAction, errorText, null)

                launchCoroutine(block = errorEmitter)
            }

            false
        }
        4 -> with(target as RenameAccountViewModel) {
            analytics.sendError("rename_account")
            error.toString()
            LogTree.e()

            // The reducer runs before the error is inspected, so it applies even when no message
            // follows.
            updateState(RenameStateReducer(23))

            // Only an InvalidDataException with a non-blank user message becomes a message state
            // and returns true. A blank message, or any other error type, returns false after the
            // first reducer only.
            when (error) {
                is InvalidDataException -> {
                    val message = error.userMessage()
                    if (message.isNotBlank()) {
                        updateState(MessageStateReducer(message, 23))
                        true
                    } else false
                }
                else -> false
            }
        }
        5 -> with(target as FeedbackSendViewModel) {
            // The error becomes the cause of a SimpleLceException with a null message, and the
            // failed LCE goes through updateStateFromIo. The branch still returns false.
            val result = Result.failure(SimpleLceException(null, error))
            updateStateFromIo(LceStateReducer(SimpleLce(result)))
            false
        }
        6 -> with(target as ProductHistoryViewModel) {
            updateState(HistoryStateReducer(10))
            true
        }
        7 -> with(target as BrisaFenChangeVerifyViewModel) {
            updateState(VerifyStateReducer(27))
            true
        }
        8 -> with(target as GalviTraViewModel) {
            // Types are tested top-down, so an exception matching several of these types takes the
            // first matching branch.
            when (error) {
                is LocalValidateException -> {
                    updateState(ExceptionStateReducer(error, 4))
                    true
                }
                is InvalidDataException -> {
                    // A blank userMessage falls back to errors["name"]. For example, userMessage
                    // "" with errors["name"] = "Too long" gives "Too long". A null fallback leaves
                    // no message and returns false.
                    val message = error.userMessage()
                        .ifBlank { error.errors["name"] as String? }

                    if (message != null) {
                        updateState(ErrorMessageReducer(message, 6))
                        true
                    } else false
                }
                is ServerValidationException -> {
                    updateState(ExceptionStateReducer(error, 5))
                    true
                }
                else -> {
                    // Any other error still gets the fallback state, but the branch reports false.
                    updateState(FallbackStateReducer(8))
                    false
                }
            }
        }
        9 -> with(target as FamilyInfoViewModel) {
            updateState(FamilyStateReducer(4))
            false
        }
        10 -> with(target as IiaCloseViewModel) {
            // The back-press command is sent first. The view model's own exceptionConsumer then
            // decides the result.
            commands.send(BackPressCommand)
            exceptionConsumer.handle(error)
        }
        11 -> with(target as LandeNexViewModel) {
            analytics.sendRenameError()
            // The card state is reduced for every error before the type check, as in kind 4.
            updateState(CardStateReducer(4))

            when (error) {
                is InvalidDataException -> {
                    val message = error.userMessage()
                    if (message.isNotBlank()) {
                        updateState(ErrorMessageReducer(message, 20))
                        true
                    } else false
                }
                else -> false
            }
        }
        12 -> with(target as CardCacheBase) {
            val flow = lceFlow()
            // Emits a failed LCE that wraps the error. Whatever tryEmit returns is ignored, and
            // the branch reports true.
            flow.tryEmit(SimpleLce(Result.failure(SimpleLceException(null, error))))
            true
        }
        13 -> with(target as RefillViewModel) {
            LogTree.d()
            errorEvent.show(resources.getString(CylafenCommonStrings.rcapitalcommon_common_error_title))
            true
        }
        14 -> with(target as LegalReceiptViewModel) {
            errorEvent.show(resources.getString(ReceiptStrings.receipt_error_data_submission))
            true
        }
        15 -> with(target as StatementViewModel) {
            // Posts the error's toString() text instead of a string resource.
            EventUtils.post(errorEvent, error.toString())
            true
        }
        16 -> with(target as AddTemplatePresenter) {
            launchCoroutine(block = AddTemplateErrorCoroutine(this, null))
            // stateData must be an AddTemplateState, or the cast throws. copy(false) sets only its
            // first constructor parameter.
            updateState((stateData as AddTemplateState).copy(false))
            false
        }
        17 -> with(target as EditTemplateViewModel) {
            updateState((stateData as EditTemplateState).copy(false))
            false
        }
        18 -> with(target as RefinanceCalculatorViewModel) {
            // stateData must be a RefinanceCalculatorState, or the cast throws.
            val state = stateData as RefinanceCalculatorState
            val current = calculatorModel

            // Params built from the state and current calculatorModel get an empty action_element
            // array and "failure" as server_response before the event is sent.
            val params = refinanceAnalytics.buildEventParams(state, current)
            params["action_element"] = JSONArray()
            params["server_response"] = "failure"
            refinanceAnalytics.actions.sendEvent("PL_Form_Choose_Credit_Conditions", params)

            // A HandledException skips the loading and error UI, but the analytics event is still
            // sent, and the branch returns true.
            if (error !is HandledException) {
                router.showLoading(false)
                router.showError(resources.getString(CommonStrings.generic_error_msg))
            }
            true
        }
        19 -> with(target as PribeNorViewModel) {
            val logger = nonFatalLogger.value
            // The failure is logged as non-fatal before any state change.
            logger.log(ValnoViaNonFatalException.BiometricAuthSessionStartFailed(error))

            updateState(BiometricsStateReducer(23))

            // ShouldRetrySessionFetchException only retries the session. In the inner when, the
            // other two exceptions are matched by equality rather than by type.
            when (error) {
                is ShouldRetrySessionFetchException -> {
                    retrySession()
                }
                else -> {
                    val errorTemplate = when (error) {
                        FailedBecomeClientException -> ErrorTemplateModel.FailedToStartBiometricsSession("SESSION_RETRY_KEY")
                        CannotBecomeClientException -> ErrorTemplateModel.UnableToBecomeClientRemotelyGoNative
                        else -> null
                    }

                    // A known template exits the router and opens an error screen. Any other error
                    // shows the unknown-error message without leaving.
                    if (errorTemplate != null) {
                        router.exit()
                        router.openErrorScreen(AnalyticsScreen.BIOMETRICS_AUTH, errorTemplate)
                    } else router.showError(BiometricsStrings.valnovia_unknown_error_message)
                }
            }

            // Every path of this branch counts as handled.
            true
        }
        20 -> with(target as OrderCreateViewModel) {
            analytics.sendError("order", "order_failure", error)
            updateState(StateUpdaterFunction(3))
            false
        }
        21 -> with(target as BraveTroDetailsViewModel) {
            (tariffAnalytics.amplitudeActions as BrokerAppAmplitudeActions).sendEvent(
                "broker_error_screen",
                mapOf("screen" to "profile", "error" to "change_tariff_failed"),
            )
            // The error is wrapped as the cause of a new RuntimeException before the warning is
            // logged.
            errorLogger.w(RuntimeException("error change tariff", error))
            updateState(TariffStateReducer(3))
            // The branch reports handled only for a HandledException, after the analytics event,
            // log and state update have all run.
            error is HandledException
        }
        22 -> with(target as TransferViewModel) {
            // Both LiveData flags are passed false, and the branch returns false for every error.
            loadingLiveData.m(false)
            progressLiveData.m(false)
            false
        }
        23 -> with(target as GalteMexViewModel) {
            analytics.sendSearchError()
            updateState(DefenderStateReducer(20))
            commands.send(GalteMexCommand.HideKeyboard)
            true
        }
        24 -> with(target as TransactionConfirmViewModel) {
            // A fresh LoadDataException replaces the incoming error, so the LCE failure never
            // carries the original.
            val exception = TransactionConfirmViewModel.TransactionConfirmException.LoadDataException()
            val result = Result.failure<Any?>(SimpleLceException(null, exception))
            updateState(LceStateReducer(SimpleLce(result)))
            true
        }
        25 -> with(target as Me2MeTransferViewModel) {
            updateState(Me2MeStateReducer(false))
            false
        }
        26 -> with(target as WorkInfoViewModel) {
            loadingLiveData.m(false)
            false
        }
        27 -> with(target as SbpLinkViewModel) {
            // handleError gets a fixed key plus the localized load-failed text, and the state is
            // then set to SbpLinkLoadFailed.
            handleError("failed_to_load_accounts", resources.getString(SubscriptionStrings.subscription_sbp_link_load_failed))
            updateState(SbpLinkLoadFailed)
            false
        }
        28 -> with(target as ZaldeMexImpl) {
            // Posts a fixed localized message and ignores the error's content.
            EventUtils.post(errorEvent, resources.getString(ZaldeMexStrings.transfer_limits_edit_error))
            true
        }
        else -> with(target as ConfirmViewModel) {
            // The failure has a fixed message and a null cause, so the incoming error is dropped.
            // The branch returns false.
            val result = Result.failure(SimpleLceException("SimpleLceImpl error", null))
            updateState(LceStateReducer(SimpleLce(result)))
            false
        }
    }
}
