/*
 * Sends one RmException to the error handling of a single view model, chosen by the integer given
 * at construction. consume switches on that integer, casts the stored target to the view model
 * type for that branch, and then acts on it. Depending on the branch, it updates the state, opens
 * an error or status screen, shows a top notification or toast, or logs the failure, and several
 * branches do more than one of these. The constructor pair must agree: if the target's type
 * differs from the branch picked by caseIndex, the cast fails with ClassCastException before any
 * handling runs.
 */
package restructuring

import app.authsettings.flow.AuthorizedDevicesViewModel
import app.authsettings.flow.CardsForAuthViewModel
import app.authsettings.flow.ChangeLoginViewModel
import app.authsettings.flow.ChangePasswordViewModel
import app.authsettings.flow.ChangePasswordViewModel2
import app.renvinor.RenviNorViewModel
import app.callbacks3.DiagramDetailsViewModel
import app.callbacks3.ZenlaTorViewModel
import app.cardless.errorhandler.CardlessDepositErrorAdditionalFields
import app.cardless.flow.CardlessChooseOperationViewModel
import app.cardless.flow.CardlessDepositViewModel
import app.common.CommonUtils
import app.connection.StringUtils
import app.sollevo.CalviRiaStringIds
import app.bravitro.mapping.BraviTroBlockingViewModel
import app.bravitro.mapping.BraviTroCertRevokingViewModel
import app.bravitro.mapping.UnblockingViewModel
import app.brametro.ZalviNixStrings
import app.lambdas2.PdfViewerViewModel
import app.lambdas2.PdfWidgetViewModel
import app.logging2.LogBroadcaster
import app.loanrequest.LoanRequestViewModel
import app.loanrequest.widget.MiroVanViewModel
import app.notifications.core.showErrorTopDefault
import app.notifications.core.showTopNotification
import app.requisites2.RequisitesViewModel
import app.resources11.StringResources
import app.subscription.help.VellaVioViewModel
import app.view.helpers.UiHelpers
import qualetra.calculation.RefreshSteps
import calviria.presentation.CalviRiaBottomSheetViewModel
import calviria.presentation.CalviRiaRequisitesViewModel
import exchangerate.presentation.ExchangeRateViewModel
import insurance.InsuranceViewModel
import app.lanroria.licenses.LicensesViewModel
import loanrequest.LoanRequestStringIds
import garsaro.GarsaRoViewModel
import ownerinfo.OwnerInfoViewModel
import advent.presenter.AdventViewModel
import authsettings.AuthSettingsStrings
import java.util.Locale
import lansadex.LansaDexViewModel
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixState
import ru.telvoro.advent.presentation.model.AdventState
import ru.telvoro.authsettings.infrastructure.exception.ChangeLoginException
import ru.telvoro.authsettings.infrastructure.exception.ChangePasswordException
import ru.telvoro.authsettings.infrastructure.exception.CredentialsInvalidException
import ru.telvoro.authsettings.infrastructure.exception.LoginValidationFailedException
import ru.telvoro.authsettings.infrastructure.exception.PasswordValidationFailedException
import ru.telvoro.renvinor.presentation.model.RenviNorViewState
import ru.telvoro.cardless.presentation.model.error.CardlessErrorScreenType
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.zalvinix.presentation.model.revoking.BraviTroCertRevokingState
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRateViewState
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel
import ru.telvoro.sybeza.presentation.model.insurance.InsuranceState
import ru.telvoro.pdfviewer.infrastructure.analytics.NonFatalEvent
import ru.telvoro.pdfviewer.infrastructure.exception.DownloadCoroutineException
import ru.telvoro.lansadex.presentation.model.LansaDexCommands
import ru.telvoro.zenlator.presentation.model.ZenlaTorState
import ru.telvoro.zenlator.presentation.model.diagram.DiagramDetailsState
import ru.telvoro.vellavio.presentation.model.VellaVioState

// Shared error handler: caseIndex selects which view model the error is routed to.
class ErrorConsumer(val target: BaseViewModel, val caseIndex: Int) : ConsumerForAll {
    /**
     * Each call runs exactly one branch. The class holds only its two constructor values, so
     * repeated errors on the same instance are all handled the same way.
     */
    override fun consume(e: RmException) {
        // Values 0 through 28 have their own branches. Any other value, including negatives and
        // anything from 29 up, reaches the final branch and is treated as a ZenlaTorViewModel.
        when (caseIndex) {
            0 -> {
                val p = target as RestructuringProgramsViewModel
                LogBroadcaster.logError()
                p.notificationInteractor.showNotification(
                    TopNotification(
                        p.resourceManager.getString(
                            StringResources.generic_error_msg
                        ), colors = TopNotification.Colors.Negative
                    )
                )
                // After the generic error notification in the negative colours is shown, the
                // router closes the programs screen instead of leaving the user on it.
                p.router.close()
            }
            1 -> {
                val p = target as RefreshSteps
                // Only the loading flag is cleared; copy keeps every other field of the current
                // state.
                p.updateState { it.copy(isLoading = false) }
            }
            2 -> {
                val p = target as VellaVioViewModel
                p.updateState(VellaVioState.Error)
            }
            3 -> {
                val p = target as LicensesViewModel
                // The exception itself is wrapped into the screen model, so the error screen gets
                // the failure rather than a fixed text.
                p.router.showErrorScreen(ErrorScreenModel(e))
                LogBroadcaster.finishAll()
            }
            4 -> {
                val p = target as ExchangeRateViewModel
                p.setStateData(ExchangeRateViewState.Error)
            }
            5 -> {
                val p = target as MiroVanViewModel
                // Only a toast with the delete error text is shown; the widget's state is left as
                // it is.
                p.router.showToast(p.resourceManager.getString(LoanRequestStringIds.lrw_compose_widget_delete_error))
            }
            6 -> {
                val p = target as GarsaRoViewModel
                p.router.showErrorScreen(ErrorScreenModel(e))
                LogBroadcaster.finishAll()
            }
            7 -> {
                val p = target as CardlessChooseOperationViewModel
                LogBroadcaster.finishAll()
                // A null message is passed here, unlike the INTERNAL_ERROR path of the deposit
                // branch, which forwards the server's errorMessage.
                CommonUtils.showErrorScreen(null, p.router)
            }
            8 -> {
                val p = target as CardlessDepositViewModel
                // Loading is cleared before anything else, so it is off whichever error screen
                // follows.
                p.updateState { it.copy(isLoading = false) }
                // The deposit error handler supplies the router, the JSON parser and the rejection
                // listener used for the rest of this branch.
                val x = p.depositErrorHandler
                val router = x.router
                LogBroadcaster.finishAll()
                // Only a ServerValidationException carries the error code and body read below;
                // every other RmException gets the default error screen.
                if (e is ServerValidationException) {
                    // Unparsable additional fields fall back to an empty instance
                    val description = try {
                        // The body is decoded with the handler's own Json instance, so that
                        // instance's configuration decides which body shapes decode successfully.
                        x.json.decodeFromString(CardlessDepositErrorAdditionalFields.serializer(), e.body)
                    } catch (ex: Exception) {
                        CardlessDepositErrorAdditionalFields()
                    }.description
                    // Codes are matched case-insensitively by uppercasing with Locale.ROOT, which
                    // avoids locale-specific case rules; for example, deposit_rejected becomes
                    // DEPOSIT_REJECTED and takes the rejection path.
                    val errorCodeUppercase = e.errorCode.uppercase(Locale.ROOT)
                    when (errorCodeUppercase) {
                        "ERROR_DURING_CASH_IN_VALIDATION" -> {
                            // Two codes, this one and DEPOSIT_REJECTED, open the same rejected
                            // screen and then notify the rejection listener. ACCOUNTS_NOT_FOUND
                            // opens its own screen and does not notify the listener.
                            router.showErrorScreen(CardlessErrorScreenType.DepositRejected(e.errorMessage, description))
                            x.depositRejectedListener.onDepositRejected()
                        }
                        "ACCOUNTS_NOT_FOUND" -> router.showErrorScreen(
                            CardlessErrorScreenType.AccountsNotFound(e.errorMessage, description)
                        )
                        "DEPOSIT_REJECTED" -> {
                            router.showErrorScreen(CardlessErrorScreenType.DepositRejected(e.errorMessage, description))
                            x.depositRejectedListener.onDepositRejected()
                        }
                        "INTERNAL_ERROR" -> CommonUtils.showErrorScreen(
                            e.errorMessage,
                            router
                        )
                        else -> CommonUtils.showErrorScreen(null, router)
                    }
                } else {
                    // Non-validation errors end here, as do unknown validation codes in the inner
                    // else, both with no message passed.
                    CommonUtils.showErrorScreen(null, router)
                }
            }
            9 -> {
                val p = target as AuthorizedDevicesViewModel
                // The initial load is marked as failed before the exception is reported to
                // crashlytics.
                p.updateState {
                    it.copy(
                        isInitialError = true
                    )
                }
                LogBroadcaster.finishAll()
                p.crashlytics.logException(e)
            }
            10 -> {
                val p = target as CardsForAuthViewModel
                LogBroadcaster.finishAll()
                p.crashlytics.logException(e)
                // The active card is cleared after the exception is reported, and copy keeps the
                // rest of the data unchanged.
                p.updateState {
                    it.copy(
                        data = it.data.copy(activeCard = null)
                    )
                }
            }
            11 -> {
                val p = target as ChangeLoginViewModel
                val ssoActions = p.ssoActions
                // Both descriptions are computed up front. The when below takes the first matching
                // case, so a non-null describeError result wins over describeRmError and over the
                // exception type checks.
                val errorMessage = ssoActions.describeError(e)
                val errorState = ssoActions.describeRmError(e)
                when {
                    errorMessage != null -> {
                        // With a describeError result, only the loading flag is cleared; that
                        // described message is not written into state here.
                        p.updateState { it.copy(isLoading = false) }
                    }
                    errorState != null -> {
                        // The describeRmError result goes into errorMessage, while loading is left
                        // untouched in this case.
                        p.updateState { it.copy(errorMessage = errorState) }
                    }
                    // Credential and login validation failures are stored unchanged in the error
                    // field.
                    e is CredentialsInvalidException -> {
                        p.updateState { it.copy(error = e) }
                    }
                    e is LoginValidationFailedException -> {
                        p.updateState { it.copy(error = e) }
                    }
                    else -> {
                        // Fallback: shows a top error built from the default change-login string
                        // and the exception, reports the exception wrapped in
                        // ChangeLoginException, and then stops loading.
                        p.notificationInteractor.showErrorTopDefault(
                            UiHelpers.getErrorMessage(
                                p.resourceManager.getString(AuthSettingsStrings.authsettings_change_login_default_error),
                                e
                            )
                        )
                        p.crashlytics.logException(ChangeLoginException(e))
                        p.updateState { it.copy(isLoading = false) }
                    }
                }
            }
            12 -> {
                val p = target as ChangePasswordViewModel
                // Unlike the change-login branch, only describeRmError is consulted here, and its
                // result alone is written into errorMessage.
                val state12 = p.ssoActions.describeRmError(e)
                when {
                    state12 != null -> {
                        p.updateState { it.copy(errorMessage = state12) }
                    }
                    e is PasswordValidationFailedException -> {
                        p.updateState { it.copy(error = e) }
                    }
                    else -> {
                        // The default message is handed to the router as a string id rather than
                        // being resolved through resourceManager first.
                        p.router.showMessage(AuthSettingsStrings.authsettings_change_password_default_error_message)
                        p.updateState { it.copy(isLoading = false) }
                    }
                }
                // Reporting and finishAll run after the when, so they happen for every outcome of
                // this branch, including described and validation errors.
                p.crashlytics.logException(e)
                LogBroadcaster.finishAll()
            }
            13 -> {
                val p = target as ChangePasswordViewModel2
                // This branch checks describeRmError before describeError, the reverse of the
                // change-login order, and either result goes into errorMessage.
                val state15 = p.ssoActions.describeError(e)
                val errorState2 = p.ssoActions.describeRmError(e)
                when {
                    errorState2 != null -> {
                        p.updateState { it.copy(errorMessage = errorState2) }
                    }
                    state15 != null -> {
                        p.updateState { it.copy(errorMessage = state15) }
                    }
                    e is CredentialsInvalidException -> {
                        p.updateState { it.copy(error = e) }
                    }
                    e is PasswordValidationFailedException -> {
                        p.updateState { it.copy(error = e) }
                    }
                    else -> {
                        // Fallback: shows a top error from the default change-password text and
                        // the exception, reports it wrapped in ChangePasswordException, and stops
                        // loading.
                        p.notificationInteractor.showErrorTopDefault(
                            UiHelpers.getErrorMessage(
                                p.resourceManager.getString(AuthSettingsStrings.authsettings_change_password_default_error_message),
                                e
                            )
                        )
                        p.crashlytics.logException(ChangePasswordException(e))
                        p.updateState { it.copy(isLoading = false) }
                    }
                }
            }
            14 -> {
                val p = target as LoanRequestViewModel
                // Opens the loan request error screen without passing anything from the exception.
                p.router.openErrorScreen()
            }
            15 -> {
                val p = target as CalviRiaBottomSheetViewModel
                p.notificationInteractor.showNotification(
                    TopNotification(
                        p.resourceManager.getString(
                            CalviRiaStringIds.corporate_card_block_error_notification
                        ),
                        colors = TopNotification.Colors.Negative
                    )
                )
                // The bottom sheet is closed right after the block-error notification is shown.
                p.router.close()
            }
            16 -> {
                val p = target as CalviRiaRequisitesViewModel
                p.notificationInteractor.showTopNotification(
                    p.resourceManager.getString(CalviRiaStringIds.corporate_card_requisites_error),
                    colors = TopNotification.Colors.Negative
                )
                // Loading stops after the notification, and the requisites screen stays open.
                p.updateState { it.copy(isLoading = false) }
            }
            17 -> {
                val p = target as RenviNorViewModel
                // The failure is recorded twice before the error state is set: once as an
                // analytics error tagged accounts_not_loaded and once through errorLogActions.
                p.brokerAppWithdrawAnalytics.logError("accounts_not_loaded", e)
                p.errorLogActions.logException(e)
                p.updateState(RenviNorViewState.Error)
            }
            18 -> {
                val p = target as RequisitesViewModel
                e.toString()
                LogBroadcaster.logWarn()
                // The screen moves to AlraLixState.Error, which carries no details of the
                // exception.
                p.updateState(AlraLixState.Error)
            }
            19 -> {
                val p = target as OwnerInfoViewModel
                p.router.showErrorScreen(ErrorScreenModel(e))
                LogBroadcaster.finishAll()
            }
            20 -> {
                val p = target as BraviTroBlockingViewModel
                // The status-update loading flag is turned off first. Then the error status screen
                // opens, with its title, details and exit button text all read from resources.
                p.updateState(
                    p.stateData.copy(
                        isLoadingUpdatingStatus = false
                    )
                )
                p.router.openStatusScreen(
                    BraviTroStatusScreenParams(
                        resultDescription = p.resourceManager.getString(ZalviNixStrings.zalvinix_account_blocking_status_error_details),
                        exitButtonText = p.resourceManager.getString(ZalviNixStrings.zalvinix_account_blocking_status_exit_button_text),
                        resultTitle = p.resourceManager.getString(ZalviNixStrings.zalvinix_account_blocking_status_error_title),
                        screenType = BraviTroStatusScreenParams.ScreenType.ERROR
                    )
                )
            }
            21 -> {
                val p = target as UnblockingViewModel
                // Same steps as the blocking branch, but using the unblocking strings.
                p.updateState(
                    p.stateData.copy(
                        isLoadingUpdatingStatus = false
                    )
                )
                p.router.openStatusScreen(
                    BraviTroStatusScreenParams(
                        resultDescription = p.resourceManager.getString(ZalviNixStrings.zalvinix_account_unblocking_status_error_details),
                        exitButtonText = p.resourceManager.getString(ZalviNixStrings.zalvinix_account_unblocking_status_exit_button_text),
                        resultTitle = p.resourceManager.getString(ZalviNixStrings.zalvinix_account_unblocking_status_error_title),
                        screenType = BraviTroStatusScreenParams.ScreenType.ERROR
                    )
                )
            }
            22 -> {
                val p = target as BraviTroCertRevokingViewModel
                // A fresh ErrorState replaces the whole revoking state.
                p.updateState(BraviTroCertRevokingState.ErrorState())
            }
            23 -> {
                val p = target as AdventViewModel
                // After the error state is set, the link click is still logged, and a missing
                // title is sent as an empty string.
                p.updateState(AdventState.Error)
                p.analytics.logLinkClicked(
                    p.linkUrl,
                    p.linkTitle.orEmpty()
                )
            }
            24 -> {
                val p = target as InsuranceViewModel
                LogBroadcaster.finishAll()
                p.setStateData(InsuranceState.Error)
            }
            25 -> {
                val p = target as LansaDexViewModel
                // No error is shown in this branch; it only emits ReadyProceedNextPicture on the
                // commands stream.
                p.commands.emit(LansaDexCommands.ReadyProceedNextPicture)
            }
            26 -> {
                val p = target as PdfViewerViewModel
                LogBroadcaster.finishAll()
                val nonFatalLogger = p.nonFatalLogger
                // A missing file url becomes an empty string inside the message.
                val url = p.fileInfo.url.orEmpty()
                val exception = DownloadCoroutineException(e)
                val innerException = exception.innerException
                // String templates print null as the text null, so an absent cause still yields a
                // full message. For example, with no url and no cause it reads "Failed url .
                // Download coroutine failed with exception null. Metadata …".
                val message = "Failed url $url. Download coroutine failed with exception ${innerException?.cause}. Metadata $exception"
                nonFatalLogger.eventTracker.track(
                    NonFatalEvent.DownloadCoroutineFailure(DownloadCoroutineException(e), message)
                )
                // Both flags are set in one copy, so loading ends and the error flag is raised in
                // the same update.
                p.updateState { it.copy(isLoading = false, isError = true) }
            }
            27 -> {
                val p = target as PdfWidgetViewModel
                // A null exception message becomes an empty string before it is passed to the
                // callback.
                val message = e.message.orEmpty()
                // With null widgetParams, nothing happens at all: no logging, no callback and no
                // state change.
                p.widgetParams?.let { params ->
                    p.nonFatalLogger.logDownloadFailure(params.url, e)
                    // The caller's onError callback receives the message and the exception before
                    // the widget state is updated.
                    params.onError.invoke(message, e)
                    p.updateState { it.copy(isLoading = false, isError = true) }
                }
            }
            28 -> {
                val p = target as DiagramDetailsViewModel
                p.updateState(DiagramDetailsState.Error)
            }
            else -> {
                val p = target as ZenlaTorViewModel
                // For an InvalidDataException, the code is errors["_code"], or an empty string
                // when that entry is null; the cast throws if the entry exists but is not a
                // String. For any other exception the code is null.
                val errorCode = (e as? InvalidDataException)?.let { it.errors["_code"] as String? ?: "" }
                val errorMessage = StringUtils.normalize(errorCode)
                val stateForMessage = (e as? InvalidDataException)?.formError.orEmpty()
                // EmptyProducts is chosen only when the normalized code equals the
                // no-available-products key and formError is non-empty; that code with an empty
                // formError still gives Error. Only the EmptyProducts path logs the empty-products
                // analytics event, with the view model's entryPoint.
                val state27: CoreViewState = if (errorMessage == "savings.summary.no_available_products.error" && stateForMessage.isNotEmpty()) {
                    p.analyticsEventHandler.logEmptyProducts(p.entryPoint)
                    ZenlaTorState.EmptyProducts(stateForMessage)
                } else {
                    ZenlaTorState.Error
                }
                p.updateState(state27)
            }
        }
    }
}
