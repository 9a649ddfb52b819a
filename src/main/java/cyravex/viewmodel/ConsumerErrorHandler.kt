/*
 * Turns a failed request into the error reaction of whichever screen started it, and does all of
 * its work in the one consume method. Each instance holds a target object and an integer kind, and
 * consume picks a branch by that kind. The branch casts the target to the view model or presenter
 * it expects. It then does some mix of four things: pushing an error state, sending a command or
 * message, navigating back, and reporting analytics or telemetry. Kinds 0 through 28 each have
 * their own branch. Any other value, negatives included, goes to the ChecksViewModel2 branch,
 * which shows a retry message.
 */
package cyravex.viewmodel

import app.capital.resources.CapitalStrings
import app.cardblock3.CardBlockStrings
import app.cardblock.ui2.CardBlockViewModel
import app.cardblock.ui2.DorviDorBlockViewModel
import app.cardblock.ui2.DorviDorCloseViewModel
import app.mirelix.setlimit.MireLixWidgetViewModel
import app.chart.state.OtcTradeInfoViewModel
import app.chart.state.StateReducerLambda
import app.zalsavan.analytics.hasKnownNavigationType
import app.commands.DismissLoaderCommand
import app.compose.screens4.CaseDispatchFunction
import app.coroutines.ChooseAccountCurrencyViewModel
import app.coroutines2.ZalsaVanViewModel
import app.coroutines2.ScreenStates
import app.info.LambdaDispatcher
import app.legacy.StringResources
import app.sylefen.SyleFenContentViewModel
import app.sylefen.LanriTiaViewModel
import app.sylefen.SyleFenLoadingViewModel
import app.logging2.LogBroadcaster
import app.mbb.purchase.CoverageViewModel
import app.mbb.purchase.InsuranceViewModel
import app.mortgage.MortgageActivityViewModel
import app.navigation6.ScreenStateReducer
import app.notifications.core.showErrorTopDefault
import app.oneclick.CreditCardFormPresenter
import app.qualification.QualificationStrategyViewModel
import app.resources.digitalrubles.BraviTroNotificationResources
import app.resources7.StringIds
import app.resources8.ViennaIconIds
import app.selfemployed.login.ChangeLoginViewModel
import dalrarel.details.QuoteDetailsBondCouponViewModel
import dalrarel.details.QuoteDetailsEmitentDescriptionViewModel
import dalrarel.details.QuoteDetailsFundDescriptionViewModel
import dalrarel.details.StateReducer2
import carddetails.ScreenStateReducer as CardDetailsScreenStateReducer
import torterix.presentation.viewmodel.TorteRixDatePickerViewModel
import torterix.presentation.viewmodel.TorteRixWidgetViewModel
import torterix.presentation.viewmodel.CalviRiaTransactionsViewModel
import deposit.details.DepositDetailsViewModel
import bravitro.notifications.NotificationDetailsViewModel
import teldara.upgrade.MonthHistoryViewModel
import teldara.upgrade.TeldaRaViewModel
import teldara.upgrade.FenveRoViewModel
import teldara.upgrade.UpgradeViewModel
import ru.telvoro.cardblockV2.presentation.model.CardBlockCommands
import ru.telvoro.cardblockV2.presentation.model.DorviDorCloseState
import ru.telvoro.cardblockV2.presentation.model.ErrorModel
import ru.telvoro.cardblockV2.presentation.model.ScreenType
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.depositdetails.presentation.model.DepositDetailsState
import ru.telvoro.cyravex.AmplitudeActions
import ru.telvoro.cyravex.presentation.model.CyraVexViewState
import ru.telvoro.sylefen.presentation.model.SyleFenContentModel
import ru.telvoro.sylefen.presentation.model.SyleFenContentViewState
import ru.telvoro.sylefen.presentation.model.LanriTiaViewState
import ru.telvoro.lorbevo.presentation.model.LorbeVoViewState
import ru.telvoro.lorbevo.presentation.model.coverage.MbbCoverageViewState
import ru.telvoro.fenrovik.presentation.model.ChooseAccountCurrencyViewState
import ru.telvoro.sybeza.TelemetryActions
import ru.telvoro.teldara.presentation.model.TeldaRaState
import ru.telvoro.teldara.presentation.model.FenveRoState
import ru.telvoro.teldara.presentation.model.UpgradeState
import ru.telvoro.selfemployed.presentation.model.SelfEmployedCommand
import ru.telvoro.valnodexV2.presentation.model.checks.ChecksState
import valnodex.checks.ChecksViewModel2

/**
 * Both fields are fixed at construction, so each instance always runs the same branch. A target
 * whose type does not match its kind, or a null target, makes the cast in that branch throw
 * instead of handling the error.
 */
internal class ConsumerErrorHandler(
    private val target: Any?,
    private val errorKind: Int,
) : ConsumerForAll {
    /**
     * Only kinds 13, 16, 18, 22 and 27 read the error itself. Every other branch reacts the same
     * way whatever failed.
     */
    override fun consume(error: RmException) {
        when (errorKind) {
            // The error state is set before the analytics call, so the screen still shows the
            // error even if the cast of the handler's target to AmplitudeActions throws.
            0 -> {
                val vm = target as CyraVexViewModel
                vm.updateState(CyraVexViewState.Error)
                (vm.analyticsEventHandler.target as AmplitudeActions).trackEvent(
                    "MNT_Current_Insurance_Error",
                    "error_type" to "list_view_error",
                )
            }
            1 ->
                (target as MonthHistoryViewModel).updateState(
                    ScreenStateReducer(25),
                )
            // Kinds 2, 3 and 4 follow the same pattern: set the error state, then report the entry
            // point with the status "failed". Each sender takes its arguments in a different
            // order, so the nulls sit in different positions.
            2 -> {
                val vm = target as TeldaRaViewModel
                vm.updateState(TeldaRaState.Error)
                vm.analyticsHandler.sendTeldaRaEvent(vm.entryPoint, "failed", null, null)
            }
            3 -> {
                val vm = target as FenveRoViewModel
                vm.updateState(FenveRoState.Error)
                vm.analyticsHandler.sendFenveRoEvent(null, vm.entryPoint, "failed")
            }
            4 -> {
                val vm = target as UpgradeViewModel
                vm.updateState(UpgradeState.Error)
                vm.analyticsHandler.sendUpgradeEvent(vm.entryPoint, "failed", null)
            }
            // The screen state changes first, then a one-off command asks the screen to show an
            // error snackbar.
            5 -> {
                val vm = target as ChangeLoginViewModel
                vm.updateState(CardDetailsScreenStateReducer(16))
                vm.commands.send(SelfEmployedCommand.ShowErrorSnackbar)
            }
            // The progress indicator is hidden before the error content is shown, so the error is
            // not left under a spinner.
            6 -> {
                val vm = target as SyleFenContentViewModel
                vm.router.showProgress(false)
                vm.updateState(
                    SyleFenContentViewState.RatingContent(
                        SyleFenContentModel(SyleFenContentModel.State.Error),
                    ),
                )
            }
            7 -> (target as LanriTiaViewModel).updateState(
                LanriTiaViewState.Error,
            )
            // No error state is set here. The branch logs and leaves the screen through
            // navigateBack.
            8 -> {
                val vm = target as SyleFenLoadingViewModel
                LogBroadcaster.logError(*emptyArray<Any>())
                vm.router.navigateBack()
            }
            9 -> {
                val viewModel = target as OtcTradeInfoViewModel
                viewModel.updateState(LambdaDispatcher(29, emptyMap<Any, Any>(), viewModel))
            }
            10 ->
                (target as DepositDetailsViewModel).updateState(
                    DepositDetailsState.Error,
                )
            11 ->
                (target as ChooseAccountCurrencyViewModel).updateState(
                    ChooseAccountCurrencyViewState.Error,
                )
            // The top notification uses the shared common error string. The loader is dismissed
            // after it, because the screen was left showing one.
            12 -> {
                val vm = target as QualificationStrategyViewModel
                showErrorTopDefault(
                    vm.notificationInteractor,
                    vm.resourceManager.getString(CapitalStrings.rcapitalcommon_common_notification_error),
                )
                vm.commands.send(DismissLoaderCommand())
            }
            // The sequence undoes the in-flight state, which means hiding progress and re-enabling
            // the block button, before the error is shown. That lets the user retry.
            13 -> {
                val vm = target as CardBlockViewModel
                vm.router.showProgress(false)
                vm.commands.send(CardBlockCommands.EnableBlockButton(true))
                // The mapper's result is cast to ErrorModel, and only its description reaches the
                // message.
                val model = vm.errorModelMapper.map(error) as ErrorModel
                vm.router.showMessage(
                    MessageBundle.Builder
                        .error()
                        .setMessageString(model.description)
                        .build(),
                )
            }
            14 -> (target as DorviDorBlockViewModel).showError()
            // Instead of a generic error flag, this branch builds a complete close-account error
            // screen with its icon, title, description and button text. It sets
            // isRegularCloseAvailable to false so the regular close path is not offered.
            15 -> {
                val vm = target as DorviDorCloseViewModel
                vm.updateState(
                    DorviDorCloseState(
                        screenType = ScreenType.CLOSE_ACCOUNT_ERROR,
                        iconId = ViennaIconIds.vienna_icon_heart_broken,
                        title = vm.resourceManager.getString(CardBlockStrings.cardblock_v2_title_close_account_error),
                        description = vm.resourceManager.getString(CardBlockStrings.cardblock_v2_description_close_account_error),
                        buttonText = vm.resourceManager.getString(CardBlockStrings.cardblock_v2_button_text_close_account_error),
                        isRegularCloseAvailable = false,
                    ),
                )
            }
            // The error is logged through the telemetry delegate, which must be a
            // TelemetryActions, before the router shows its error with a null argument.
            16 ->
                (target as MortgageActivityViewModel).apply {
                    (telemetry.delegate as TelemetryActions).logError(error)
                    router.showError(null)
                }
            17 ->
                (target as MireLixWidgetViewModel).updateState(
                    StateReducerLambda(17),
                )
            18 -> {
                val router = (target as CreditCardFormPresenter).router
                // A non-empty server message takes precedence over the generic OTP error
                if (error is ServerValidationException && error.errorMessage.isNotEmpty()) {
                    router.showMessage(
                        message =
                            MessageBundle.Builder
                                .error()
                                .setMessageString(error.errorMessage)
                                .build(),
                    )
                } else {
                    // This covers a ServerValidationException with an empty message and every
                    // other exception type. Both get the fixed OTP error resource.
                    router.showMessage(
                        message =
                            MessageBundle.Builder
                                .error()
                                .setMessageResId(StringResources.loan_repayment_otp_error)
                                .build(),
                    )
                }
            }
            19 ->
                (target as CoverageViewModel).updateState(
                    MbbCoverageViewState.Error,
                )
            20 ->
                (target as InsuranceViewModel).updateState(
                    LorbeVoViewState.Error,
                )
            21 ->
                (target as QuoteDetailsBondCouponViewModel).updateState(
                    CaseDispatchFunction(24),
                )
            // The state update comes first, then the error is tracked under the screen name
            // "security_view" with the reason "no_emitent_description".
            22 -> {
                val vm = target as QuoteDetailsEmitentDescriptionViewModel
                vm.updateState(CaseDispatchFunction(26))
                vm.analytics.trackError(
                    "security_view",
                    "no_emitent_description",
                    error,
                )
            }
            23 ->
                (target as QuoteDetailsFundDescriptionViewModel).updateState(
                    CaseDispatchFunction(28),
                )
            // Kinds 24 and 26 only navigate back and leave the state untouched.
            24 ->
                (target as TorteRixDatePickerViewModel).router.navigateBack()
            25 ->
                (target as TorteRixWidgetViewModel).updateState(
                    StateReducer2(12),
                )
            26 ->
                (target as CalviRiaTransactionsViewModel).router.navigateBack()
            27 -> {
                val vm = target as ZalsaVanViewModel
                // Errors for which hasKnownNavigationType is true go to the view model's own
                // transfer-error handling. All others fall back to the GENERAL_ERROR screen state.
                if (error.hasKnownNavigationType()) {
                    vm.handleTransferError(error, null)
                } else {
                    vm.updateState(ScreenStates.GENERAL_ERROR)
                }
            }
            // The router first navigates back, then opens details carrying the localized error
            // text.
            28 -> {
                val vm = target as NotificationDetailsViewModel
                vm.router.navigateBack()
                vm.router.openDetails(
                    vm.resourceManager.getString(BraviTroNotificationResources.fenrarex_v2_error_text),
                )
            }
            else -> (target as ChecksViewModel2).updateState(
                ChecksState.Message(StringIds.valnodex_v2_error_repeat),
            )
        }
    }
}
