/*
 * Turns an RmException into the error reaction of one particular screen. A single class serves
 * many view models. Each instance holds one view model and one fixed index, and consume uses the
 * index to cast the view model to the expected concrete type. That branch then mixes state updates
 * through reducer objects, queued commands, router navigation, top notifications, analytics and
 * logging, in the order each screen needs. The index and the view model type must agree, because a
 * mismatch throws ClassCastException at the cast. Any index not listed, including negatives and
 * values above 28, falls to the AddressViewModel branch.
 */
package checks.handlers

import ru.telvoro.core.utils.lce.simple.SimpleLceException
import accountsettings.ErrorStateUpdater
import app.also.AlsoV2Strings
import app.auth.errors.handleError
import app.auth.mapping.AccessViaEmailViewModel
import app.auth.mapping.CollectorHelper
import app.auth.mapping.EmailViewModel
import app.auth.mapping.OtpViewModel
import app.auth.mapping.PanInputViewModel
import app.auth.mapping.PasswordViewModel
import app.auth.mapping.PhoneViewModel
import app.auth.mapping.ScanNfcCardViewModel
import app.auth.mapping.SecretWordViewModel
import app.auth.mapping.SetPasswordViewModel
import app.auth.mapping.StateUpdateReducer
import app.cardblock3.CardBlockStrings
import app.cardblock.blockdialog.BlockCardViewModel
import app.cardblock.blockdialog.CardCloseViewModel
import app.cardblock.blockdialog.WhatToBlockViewModel
import app.belvalio.TariffStateReducer
import app.analytics13.AnalyticsScreen
import app.tortezo.viewmodel.AddressViewModel
import app.tortezo.viewmodel.BlockReasonsViewModel
import app.tortezo.viewmodel.CardShowcaseViewModel
import app.cylevia.api.StringRes2
import app.insurance.resources.VelbeZoStrings
import app.cylafen.commands.DismissLoaderCommand
import app.resources8.ViennaIconIds
import app.cylafen.strategy.EldaDexViewModel
import app.state5.StateUpdater
import app.cylalia.resources.StringIds
import app.ui.resources.CyteLixResourceIds2
import authentication.AuthenticationStrings
import banner2.CardNameTransform
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import broker.OrderDetailsViewModel
import broker.OrdersViewModel
import broker.CylaFenOrderDetailsViewModel
import c2c.transfer.ChecksViewModel
import ralrator.strings.RalraTorStrings
import ralrator.viewmodel.InsuranceDisableViewModel
import cylevia.screen.FeedbackWidgetModel
import insurance.flow.InsuranceLeaveRequestViewModel
import insurance.flow.InsurancePropositionsViewModel
import mvvm.commands.BackCommand
import mvvm.commands.CloseCommand
import mvvm.commands.DismissCommand
import mvvm.commands.HideProgressCommand
import mvvm.commands.ResetCommand
import mvvm.commands.ShowErrorCommand
import app.notifications.core.showErrorTop
import app.notifications.core.showErrorTopDefault
import app.notifications.core.showTopNotification
import premium.benefit.PremiumUtils
import privilege.details.presentation.CashAndTransfersViewModel
import privilege.details.presentation.DepositBoxViewModel
import privilege.details.presentation.ReducerFunction
import privilege.details.presentation.VzrInsuranceViewModel
import presentation.also.AlsoViewModel
import ru.telvoro.authentication.infrastructure.exception.common.ErrorDescriptionException
import ru.telvoro.authentication.infrastructure.exception.common.UnauthorizedException
import ru.telvoro.authentication.infrastructure.exception.steps.AttemptLimitExceeded
import ru.telvoro.authentication.infrastructure.exception.steps.otp.ImsiChangedException
import ru.telvoro.authentication.infrastructure.exception.steps.otp.NeedAwaitException
import ru.telvoro.authentication.infrastructure.exception.steps.otp.NeedNewOtpException
import ru.telvoro.authentication.infrastructure.exception.steps.otp.WrongOtpException
import ru.telvoro.authentication.infrastructure.exception.steps.pan.CardDisabledException
import ru.telvoro.authentication.infrastructure.exception.steps.pan.CardInvalidException
import ru.telvoro.authentication.infrastructure.exception.steps.password.CredentialsInvalidException
import ru.telvoro.authentication.infrastructure.exception.steps.register.BiometricRegistrationFailedException
import ru.telvoro.authentication.infrastructure.exception.steps.register.FailedToRegisterUserException
import ru.telvoro.authentication.infrastructure.exception.steps.register.NtbProductApplicationFailedException
import ru.telvoro.authentication.infrastructure.exception.steps.register.UnableToRegisterBiometricException
import ru.telvoro.authentication.infrastructure.exception.steps.register.UnableToRegisterUserException
import ru.telvoro.authentication.infrastructure.exception.steps.secretword.WrongSecretWordException
import ru.telvoro.authentication.infrastructure.exception.steps.setpassword.PasswordValidationFailedException
import ru.telvoro.authentication.presentation.model.ErrorTemplateType
import ru.telvoro.authentication.presentation.model.SetPasswordFlowType
import ru.telvoro.valnovia.infrastructure.nonfatal.ValnoViaNonFatalException
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.c2cv2.presentation.model.checks.ChecksState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.cylevia.presentation.model.CyleViaViewCommand
import ru.telvoro.velbezo.presentation.model.VelbeZoPropositionsViewState
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.fenvero.presentation.model.depositbox.DepositBoxState
import cytelix.RequestWithdrawalConditionsViewModel

/**
 * Error consumer shared by several view models; [caseIndex] selects which screen's error handling runs.
 */
public final class ScreenErrorHandler(val viewModel: BaseViewModel, val caseIndex: Int): ConsumerForAll {

    /**
     * The branch is the same for every call on an instance, because caseIndex is fixed at
     * construction. For example, PribeNorViewModel builds ScreenErrorHandler(this, 0), so all its
     * errors reach branch 0.
     */
    override fun consume(e: RmException) {
        when (caseIndex) {
            0 -> {
                val vm = viewModel as PribeNorViewModel
                // The non-fatal logger is Lazy, so reading value here creates it on first use. The
                // error is logged before the state changes and before the router shows the office
                // error template.
                vm.nonFatalLogger.value.logNonFatal(ValnoViaNonFatalException.BiometricAuthCheckDataChangeSessionStatusFailed(e))
                vm.updateState(CardNameTransform(22))
                vm.router.showError(AnalyticsScreen.BIOMETRICS_AUTH, ErrorTemplateModel.UnableToBecomeClientRemotelyGoToOffice)
            }
            1 -> {
                val vm = viewModel as InsuranceDisableViewModel
                // The event is tracked with the view model's params before showEnabledInfo
                // restores the screen. After that, a localized close-error message is shown.
                vm.analyticsHandler.trackEvent("View_CC_Insurance_To_Disable_Error", vm.params, null)
                vm.showEnabledInfo()
                vm.router.showErrorMessage(vm.resourceManager.getString(RalraTorStrings.ralrator_close_error))
            }
            2 -> {
                val vm = viewModel as OrderDetailsViewModel
                // The exception itself goes into ErrorStateUpdater, together with 11, so the state
                // can be built from it.
                vm.updateState(ErrorStateUpdater(e, 11))
            }
            3 -> {
                val vm = viewModel as OrdersViewModel
                // The error is logged and tracked as "no_orders" before the state update, so both
                // happen even if the reducer later fails.
                vm.errorLogger.logError(e)
                vm.analytics.trackError("events", "no_orders", e)
                vm.updateState(ErrorStateUpdater(e, 12))
            }
            4 -> {
                val vm = viewModel as CylaFenOrderDetailsViewModel
                // The RmException becomes the cause of a SimpleLceException inside a failed
                // Result, and that Result reaches the state through ResultHolder and StateUpdate.
                // Logging runs after the state update.
                val failure = Result.failure(SimpleLceException(null, e))
                vm.updateStateFromIo(StateUpdate(ResultHolder(failure)))
                vm.errorLogger.logError(e)
            }
            5 -> {
                val vm = viewModel as FeedbackWidgetModel
                // The error text is resolved through resourceManager before the command is queued.
                // The state update follows the command.
                vm.commands.enqueue(CyleViaViewCommand.ShowError(vm.resourceManager.getString(StringRes2.cylevia_delivery_deactivation_error)))
                vm.updateState(TariffStateReducer(12))
            }
            6 -> {
                val vm = viewModel as ChecksViewModel
                // The exception is not examined here, and every error gives the same fixed state.
                vm.updateState(ChecksState.ClientServerErrorState)
            }
            7 -> {
                val vm = viewModel as AccessViaEmailViewModel
                // The state update and analytics run before handleError, which receives a default
                // message for this screen resolved through resourceManager.
                vm.updateState(StateUpdateReducer(0))
                vm.analyticsManager.logAccessViaEmailError(e)
                e.handleError(vm.resourceManager.getString(AuthenticationStrings.authentication_access_via_email_default_error_message), vm.crashlytics)
            }
            8 -> {
                val vm = viewModel as EmailViewModel
                e.handleError(vm.resourceManager.getString(AuthenticationStrings.authentication_email_default_error_message), vm.crashlytics)
                // The screen closes only after handleError has run with the email default message.
                vm.router.closeScreen()
            }
            9 -> {
                val vm = viewModel as OtpViewModel
                // This state update and the analytics call apply to every OTP error. The chain
                // below then picks the first matching exception type.
                vm.updateState(StateUpdateReducer(5))
                val router = vm.router
                vm.analyticsManager.logOtpError(e)
                // Wrong or expired OTP errors hide progress and then set the error state. A
                // NeedAwaitException also hides progress but shows its own description as a top
                // notification. For example, a NeedAwaitException never reaches ShowErrorCommand.
                if (e is WrongOtpException || e is NeedNewOtpException) {
                    vm.commands.enqueue(HideProgressCommand)
                    vm.updateState(ErrorStateUpdater(e, 13))
                } else if (e is NeedAwaitException) {
                    vm.commands.enqueue(HideProgressCommand)
                    vm.notificationInteractor.showErrorTopDefault(e.description)
                } else if (e is ImsiChangedException) {
                    // The IMSI, attempt-limit and unauthorized cases switch to an error template
                    // without queueing HideProgressCommand.
                    router.showErrorTemplate(ErrorTemplateType.IMSI_CHANGED)
                } else if (e is AttemptLimitExceeded) {
                    router.showErrorTemplate(ErrorTemplateType.OTP_ATTEMPT_LIMIT_EXCEEDED)
                } else if (e is UnauthorizedException) {
                    router.showErrorTemplate(ErrorTemplateType.AUTH_SESSION_EXPIRED)
                } else {
                    // Only unrecognized errors get HideProgressCommand, then ShowErrorCommand,
                    // then handleError with the OTP default message, in that order.
                    vm.commands.enqueue(HideProgressCommand)
                    vm.commands.enqueue(ShowErrorCommand)
                    e.handleError(vm.resourceManager.getString(AuthenticationStrings.authentication_otp_default_error_message), vm.crashlytics)
                }
            }
            10 -> {
                val vm = viewModel as PanInputViewModel
                vm.updateState(StateUpdateReducer(11))
                vm.analyticsManager.logPanInputError(e)
                if (e is CardInvalidException || e is CardDisabledException) {
                    // An explicit cast is needed because no smart cast applies across the two
                    // alternatives of the || check. It throws if the exception is not an
                    // ErrorDescriptionException.
                    vm.notificationInteractor.showErrorTopDefault((e as ErrorDescriptionException).description)
                } else if (e is AttemptLimitExceeded) {
                    vm.router.showErrorTemplate(ErrorTemplateType.CARD_VALIDATION_ATTEMPT_LIMIT_EXCEEDED)
                } else {
                    // Only the fallback path dismisses before handleError; the card and
                    // attempt-limit paths do not.
                    vm.commands.enqueue(DismissCommand)
                    e.handleError(vm.resourceManager.getString(AuthenticationStrings.authentication_pan_input_default_error_message), vm.crashlytics)
                }
            }
            11 -> {
                val vm = viewModel as PasswordViewModel
                // The reset, the state update and the analytics call happen for every password
                // error, before the type checks.
                vm.commands.enqueue(ResetCommand)
                vm.updateState(StateUpdateReducer(17))
                vm.analyticsManager.logPasswordError(e)
                if (e is CredentialsInvalidException) {
                    // The smart cast from the is-check gives access to description, which is shown
                    // as the top error.
                    vm.notificationInteractor.showErrorTopDefault(e.description)
                } else if (e is AttemptLimitExceeded) {
                    vm.router.showErrorTemplate(ErrorTemplateType.PASSWORD_ATTEMPT_LIMIT_EXCEEDED)
                } else {
                    e.handleError(vm.resourceManager.getString(AuthenticationStrings.authentication_password_default_error_message), vm.crashlytics)
                }
            }
            12 -> {
                val vm = viewModel as PhoneViewModel
                // Phone-input errors are not classified. Each one updates the state, queues
                // CloseCommand, logs analytics and calls handleError with the phone default
                // message.
                vm.updateState(StateUpdateReducer(22))
                vm.commands.enqueue(CloseCommand)
                vm.analyticsManager.logPhoneInputError(e)
                e.handleError(vm.resourceManager.getString(AuthenticationStrings.authentication_phone_input_default_error_message), vm.crashlytics)
            }
            13 -> {
                val vm = viewModel as ScanNfcCardViewModel
                vm.analyticsManager.logCardNfcError(e)
                vm.updateState(StateUpdateReducer(24))
                // Same split as the PAN branch: invalid or disabled cards show their description,
                // the attempt limit opens a template, and anything else goes to handleError with
                // the NFC default message.
                if (e is CardInvalidException || e is CardDisabledException) {
                    vm.notificationInteractor.showErrorTopDefault((e as ErrorDescriptionException).description)
                } else if (e is AttemptLimitExceeded) {
                    vm.router.showErrorTemplate(ErrorTemplateType.CARD_VALIDATION_ATTEMPT_LIMIT_EXCEEDED)
                } else {
                    e.handleError(vm.resourceManager.getString(AuthenticationStrings.authentication_card_nfc_default_error), vm.crashlytics)
                }
            }
            14 -> {
                val vm = viewModel as SecretWordViewModel
                vm.updateState(StateUpdateReducer(28))
                // BackCommand is queued for every secret-word error, before the type check, so it
                // is queued even when the state shows a wrong-word error.
                vm.commands.enqueue(BackCommand)
                vm.analyticsManager.logSecretWordError(e)
                if (e is WrongSecretWordException) {
                    vm.updateState(ErrorStateUpdater(e, 14))
                } else if (e is AttemptLimitExceeded) {
                    vm.router.showErrorTemplate(ErrorTemplateType.SECRET_WORD_ATTEMPT_LIMIT_EXCEEDED)
                } else {
                    e.handleError(vm.resourceManager.getString(AuthenticationStrings.authentication_secret_word_default_error), vm.crashlytics)
                }
            }
            15 -> {
                val vm = viewModel as SetPasswordViewModel
                val flowType = vm.flowType
                val resourceManager = vm.resourceManager
                val router = vm.router
                // isBiometric is true only when flowType is a Registration whose details are
                // non-null with isBiometric true. For example, a Registration with null details,
                // or any other flow type, gives false.
                val registration = flowType as? SetPasswordFlowType.Registration
                val regData = registration?.details
                val isBiometric = if (registration != null) regData?.isBiometric == true else false
                // The state update, ResetCommand and analytics apply to every set-password error,
                // before the chain below.
                vm.updateState(CollectorHelper(2))
                vm.commands.enqueue(ResetCommand)
                vm.analyticsManager.logSetPasswordError(e)
                if (e is PasswordValidationFailedException) {
                    vm.updateState(ErrorStateUpdater(e, 15))
                } else if (e is NtbProductApplicationFailedException) {
                    vm.notificationInteractor.showErrorTopDefault(resourceManager.getString(AuthenticationStrings.authentication_set_password_ntb_product_application_failed_error_message))
                    // After the NTB notification, the failure is also logged through
                    // talsaRaActions.
                    vm.talsaRaActions.logApplicationFailed(e)
                } else if (e is BiometricRegistrationFailedException) {
                    router.openSupport()
                } else if (e is UnableToRegisterBiometricException) {
                    router.openOtp()
                } else if (e is FailedToRegisterUserException && isBiometric) {
                    router.showSuccess()
                } else if (e is UnableToRegisterUserException && isBiometric) {
                    router.showPinCode()
                } else {
                    e.handleError(resourceManager.getString(
                        when (flowType) {
                            is SetPasswordFlowType.Registration -> AuthenticationStrings.authentication_set_password_registration_default_error_message
                            else -> AuthenticationStrings.authentication_set_password_chain_default_error_message
                        }
                    ), vm.crashlytics)
                }
            }
            16 -> {
                val vm = viewModel as RequestWithdrawalConditionsViewModel
                // The notification takes a resolved title string and a warning icon resource. The
                // state update comes after the notification.
                vm.notificationInteractor.showErrorTop(vm.resourceManager.getString(CyteLixResourceIds2.trust_hand_default_error_title), Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring))
                vm.updateState(CollectorHelper(10))
            }
            17 -> {
                val vm = viewModel as InsuranceLeaveRequestViewModel
                // The router shows the leave-request error message before the state update.
                vm.router.showErrorMessage(vm.resourceManager.getString(VelbeZoStrings.velbezo_leave_request_error))
                vm.updateState(CollectorHelper(21))
            }
            18 -> {
                val vm = viewModel as InsurancePropositionsViewModel
                // The exception is not examined here, and every error sets the same Error state.
                vm.updateState(VelbeZoPropositionsViewState.Error)
            }
            19 -> {
                val vm = viewModel as CashAndTransfersViewModel
                vm.updateState(ReducerFunction(1))
                // The map carries the entry point, a segment pair built by
                // PremiumUtils.segmentPair from clientManager, and a fixed privilege name.
                vm.amplitudeActions.sendEvent("Privilege_Transfers_and_Cash_Error", mapOf("entry_point" to vm.params.entryPoint, PremiumUtils.segmentPair(vm.clientManager, "segment"), "privilege_name" to "LimitsAndTransfers"))
            }
            20 -> {
                val vm = viewModel as DepositBoxViewModel
                val params = vm.params
                val privilegeTitle = params.privilegeTitle
                // The error state receives the privilege title from params, and analytics then
                // receives the whole params object.
                vm.updateState(DepositBoxState.ErrorState(privilegeTitle))
                vm.analytics.trackErrorShown(params)
            }
            21 -> {
                val vm = viewModel as VzrInsuranceViewModel
                // The event name and the "error" value are fixed, and only the entry point comes
                // from params.
                vm.amplitudeActions.sendEvent("Privilege_Travel_Insurance_Error", mapOf("entry_point" to vm.params.entryPoint, "error" to "open_error"))
                vm.updateState(ReducerFunction(8))
            }
            22 -> {
                val vm = viewModel as BlockCardViewModel
                val router = vm.router
                // Support opens first and the block-error message is shown after it.
                router.openSupport()
                router.showMessage(CardBlockStrings.cardblockv3_block_error)
            }
            23 -> {
                val vm = viewModel as CardCloseViewModel
                val router = vm.router
                // Same order as the block branch, but with the close-error message.
                router.openSupport()
                router.showMessage(CardBlockStrings.cardblockv3_close_error)
            }
            24 -> {
                val vm = viewModel as WhatToBlockViewModel
                // Only a message is shown here, with no support navigation, unlike branch 22.
                vm.router.showMessage(CardBlockStrings.cardblockv3_block_error)
            }
            25 -> {
                val vm = viewModel as AlsoViewModel
                // The notification uses the Negative color scheme and a localized load-error text.
                vm.notificationInteractor.showTopNotification(vm.resourceManager.getString(AlsoV2Strings.also_v2_privacy_content_load_error_message), colors = TopNotification.Colors.Negative)
            }
            26 -> {
                val vm = viewModel as EldaDexViewModel
                // The failure notification is shown first, and a new DismissLoaderCommand is then
                // queued to remove the loader.
                vm.notificationInteractor.showErrorTopDefault(vm.resourceManager.getString(StringIds.rcstrategyoperations_invest_profiling_fail_try_again))
                vm.commands.enqueue(DismissLoaderCommand())
            }
            27 -> {
                val vm = viewModel as BlockReasonsViewModel
                // Any error on this screen leads to the address screen, and the exception is not
                // examined.
                vm.router.navigateToAddress()
            }
            28 -> {
                val vm = viewModel as CardShowcaseViewModel
                // The showcase screen also navigates to the address screen on any error.
                vm.router.navigateToAddress()
            }
            else -> {
                // This branch catches every index without its own case. For such an index, the
                // stored view model must be an AddressViewModel or the cast throws.
                val vm = viewModel as AddressViewModel
                vm.router.showError()
                vm.updateState(StateUpdater(28))
            }
        }
    }
}
