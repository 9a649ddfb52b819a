/*
 * Drives a broker withdrawal screen. It loads screen data through the interactor, maps it into a
 * Content state and re-validates that state after user edits, so the amount error, withdraw
 * permission, empty-account flag and tax block stay consistent. User events arrive through
 * perform, which updates state, opens lists, tooltips and web pages through the router, and sends
 * analytics. A withdrawal click starts a coroutine, kept in job, that submits the transfer and
 * reacts to the OTP outcome by hiding the OTP flag, navigating to a success screen or reporting an
 * error. Amount edits and checking the residence box cancel that job.
 */
package app.renvinor

import app.analytics.BrokerAppWithdrawAnalytics
import app.errors.getErrorMessage
import app.extensions.orZero
import app.holder.FormatConfig
import app.navigation.openWebPage
import app.notifications.core.showSnackbar
import app.resources11.StringResources
import app.timing.BrokerAppDurationTimer
import broker.mapping.AccountMapper
import elrarix.ids.BrokerDrawableIds
import renvinor.RenviNorIds
import ru.telvoro.renvinor.domain.interactor.RenviNorInteractor
import renvinor.mapper.ResourceSuccessOperationMapper
import ru.telvoro.renvinor.presentation.mapper.WithdrawalStateMapper
import ru.telvoro.renvinor.presentation.mapper.WithdrawalStateValidator
import renvinor.navigation.RenviNorRouter
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Job
import app.resources8.ViennaColorIds
import ru.telvoro.renvinor.BrokerAppErrorLogActions
import ru.telvoro.renvinor.domain.entity.OnlineTransferCreateRequestEntity
import ru.telvoro.renvinor.infrastructure.prefs.BrokerOTCTooltipPreferences
import ru.telvoro.renvinor.presentation.model.AmountModel
import ru.telvoro.renvinor.presentation.model.RenviNorEvent
import ru.telvoro.renvinor.presentation.model.RenviNorViewState
import ru.telvoro.renvinor.presentation.model.RenviNorViewState.Content
import ru.telvoro.renvinor.presentation.model.ResidentFieldModel
import ru.telvoro.renvinor.presentation.model.TaxState
import ru.telvoro.renvinor.presentation.model.TaxTooltipModel
import ru.telvoro.businessmodel.broker.BriviNexIds
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.domain.entity.Notification

class RenviNorViewModel(
    val interactor: RenviNorInteractor,
    val router: RenviNorRouter,
    val brokerAppWithdrawAnalytics: BrokerAppWithdrawAnalytics,
    private val brokerAppErrorLogActions: BrokerAppErrorLogActions,
    val durationTimer: BrokerAppDurationTimer,
    val successOperationMapper: ResourceSuccessOperationMapper,
    private val withdrawalStateValidator: WithdrawalStateValidator,
    val withdrawalStateMapper: WithdrawalStateMapper,
    private val resourceManager: ResourceManager,
    private val otcTooltipPreferences: BrokerOTCTooltipPreferences,
    private val bankAccountMapper: AccountMapper,
) : BaseViewModel<RenviNorViewState, RenviNorEvent>() {

    /**
     * Coroutine of the withdrawal started by WithdrawalClick. cancelOtp cancels it, and each new
     * click replaces the reference with the newer job.
     */
    var job: Job? = null

    /**
     * Starts in Loading, then replaces it with the mapped and validated content, with showError
     * passed as the coroutine's error handler. The timer keyed by broker_withdraw_completed is
     * stopped only on a successful withdrawal in handleOtpResult.
     */
    init {
        updateState(RenviNorViewState.Loading)
        launchCoroutine(::showError) {
            validateState(withdrawalStateMapper.map(interactor.loadScreenData()))
        }

        durationTimer.startTimer("broker_withdraw_completed")
    }

    /**
     * Submits the withdrawal for the Content snapshot taken at click time and handles the
     * confirmation result. It returns without doing anything if no destination or no market is
     * selected. Later checks read stateData again, since the screen may have changed while
     * withdraw was suspended.
     */
    suspend fun handleOtpResult(state: Content) {
        val destinationAccount = state.selectedDestination?.destination ?: return
        val marketAccount = state.selectedMarket?.market ?: return
        // The cast expects AmountModel.Data, the only amount type for which validateState can set
        // isWithdrawAllowed. Any other type throws here, inside the coroutine started by
        // WithdrawalClick.
        val amount = state.amount as AmountModel.Data

        // The source account and its currency come from the selected market, and the target comes
        // from the destination's cba. The amount is sent as a Double; when it was typed through
        // AmountChange, it has already been cut to two decimals.
        val onlineTransferCreateRequest = OnlineTransferCreateRequestEntity(
            accountNumber = marketAccount.agreement.iic,
            accountNumberTo = destinationAccount.cba,
            accountCurrencyCode = marketAccount.market.code,
            summAmount = amount.value.toDouble(),
            summCurrencyCode = state.currency.id,
        )

        // Whatever the outcome, each branch clears isOtpVisible on the current state if that state
        // is still Content.
        when (val result = interactor.repository.dataSource.withdraw(onlineTransferCreateRequest)) {
            is OtpConfirmationResult.Success -> {
                with(stateData) {
                    if (this is Content) updateState(copy(isOtpVisible = false))
                }

                // Stops the timer started in init, so the measured span ends at a completed
                // withdrawal.
                durationTimer.stopTimer("broker_withdraw_completed")
                brokerAppWithdrawAnalytics.sendWithdrawCompletedEvent(
                    sessionId = result.otpSessionId,
                    currencyCode = state.currency.id,
                    amount = amount.value
                )

                // Success params are restyled with a fixed picture and background colour. When the
                // result carries no params, or the screen is no longer Content, no navigation
                // happens.
                result.successScreenParams?.copy(
                    visualContent = SuccessScreenParams.VisualContent.StaticPicture(
                        image = BrokerDrawableIds.elrarix_ic_success_money_in_out,
                        backgroundColor = successOperationMapper.resourceManager.getInteger(
                            ViennaColorIds.vienna_constant_pastel_male1
                        )
                    )
                )?.also { params ->
                    if (stateData is Content) {
                        launchCoroutine {
                            router.navigateToSuccessScreen(params)
                        }
                    }
                }
            }

            is OtpConfirmationResult.Failed -> {
                with(stateData) {
                    if (this is Content) updateState(copy(isOtpVisible = false))
                }

                // showError hides the OTP flag again, sends the push_failed analytics event, logs
                // the cause and shows a snackbar.
                showError(result.cause)
            }

            is OtpConfirmationResult.Cancelled -> {
                // A cancelled confirmation only hides the OTP flag, with no error report or
                // analytics.
                with(stateData) {
                    if (this is Content) updateState(copy(isOtpVisible = false))
                }
            }
        }
    }

    /**
     * Runs action with the current Content as receiver and does nothing in Loading or any other
     * state. The action itself must call updateState to change anything.
     */
    fun updateContent(action: Content.() -> Unit) {
        with(stateData) {
            if (this is Content) action()
        }
    }

    /**
     * Serves as the error handler of the loading and withdrawal coroutines, so it must work in any
     * state. The OTP flag is cleared only while Content is shown.
     */
    fun showError(error: Throwable) {
        with(stateData) {
            if (this is Content) updateState(copy(isOtpVisible = false))
        }

        brokerAppWithdrawAnalytics.sendErrorEvent(
            errorType = "push_failed",
            error = error,
        )

        brokerAppErrorLogActions.logError(error = error)

        // The snackbar text is built by getErrorMessage from the generic internal-server-error
        // string and the thrown error.
        router.notificationManager.showSnackbar(
            message = resourceManager.getString(StringResources.error_server_internal).getErrorMessage(error),
            style = Notification.Style.Custom {},
            onDismiss = {},
        )
    }

    /**
     * A null job or a non-Content state skips the matching step, so calling this with nothing
     * running is harmless.
     */
    fun cancelOtp() {
        job?.cancel()
        updateContent { updateState(copy(isOtpVisible = false)) }
    }

    override fun perform(event: RenviNorEvent) {
        when (event) {
            is RenviNorEvent.AmountChange -> {
                with(stateData) {
                    if (this is Content) {
                        // Cuts the input to two decimals without rounding up, e.g. 12.349 becomes
                        // 12.34 and 0.009 becomes 0.00, which validateState then turns into
                        // Error.Zero.
                        val amountValue = event.amount.setScale(2, RoundingMode.DOWN)
                        val formattedValue = withdrawalStateMapper.priceFormatter.format(
                            value = amountValue,
                            config = FormatConfig(currency = currency.symbol)
                        )

                        validateState(
                            copy(
                                amount = AmountModel.Data(amountValue, formattedValue),
                            )
                        )

                        // Stops any withdrawal that was started for the previous sum and hides its
                        // OTP flag.
                        cancelOtp()
                    }
                }
            }

            RenviNorEvent.BackClick -> {
                router.navigateBack()
            }

            RenviNorEvent.DestinationAccountClick -> {
                with(stateData) {
                    if (this is Content) {
                        // The router call runs in a coroutine and receives the Content snapshot
                        // current at the click, not later edits.
                        launchCoroutine {
                            router.showAccountsList(this@with)
                        }
                    }
                }
            }

            RenviNorEvent.MarketAccountClick -> {
                with(stateData) {
                    if (this is Content) {
                        launchCoroutine {
                            router.showMarketsList(this@with)
                        }
                    }
                }
            }

            RenviNorEvent.OpenAccountClick -> {
                updateContent { router.openAccountOpening() }
            }

            // Reloads the same way as init, showing Loading first, but does not restart the
            // duration timer.
            RenviNorEvent.RefreshClick -> {
                updateState(RenviNorViewState.Loading)
                launchCoroutine(::showError) {
                    validateState(withdrawalStateMapper.map(interactor.loadScreenData()))
                }
            }

            is RenviNorEvent.ResidenceCheckChange -> {
                with(stateData) {
                    if (this is Content) {
                        // shouldShowEmptyAccountError keeps its value only when the resident
                        // field's state is not UNDEFINED and the box is now checked; otherwise it
                        // becomes true. E.g. UNDEFINED with the box checked gives true, and a
                        // known state with the box unchecked also gives true. validateState can
                        // still force it to true if the resident check fails.
                        validateState(
                            copy(
                                resident = resident.copy(checked = event.isChecked),
                                shouldShowEmptyAccountError = when {
                                    resident.state != ResidentFieldModel.State.UNDEFINED &&
                                            event.isChecked -> shouldShowEmptyAccountError
                                    else -> true
                                }
                            )
                        )
                    }
                }

                // Only checking the box cancels a running withdrawal; unchecking leaves the job
                // alone.
                if (event.isChecked) {
                    cancelOtp()
                }
            }

            // The banner click is sent to analytics before the residence help page opens.
            RenviNorEvent.ResidenceErrorBannerClick -> {
                brokerAppWithdrawAnalytics.amplitudeActions.sendEvent(
                    "broker_banner_clicked",
                    mapOf(
                        "screen" to "withdraw",
                        "type" to "broker",
                        "banner_type" to "link",
                        "banner_name" to "non_resident_withdraw",
                    )
                )
                router.brokerNavigator.openResidenceHelp()
            }

            RenviNorEvent.WithdrawalClick -> {
                // The job is stored only when Content is shown, which lets cancelOtp stop it.
                // Errors thrown by handleOtpResult, including a failed amount cast, go to
                // showError.
                updateContent {
                    job = launchCoroutine(::showError) {
                        handleOtpResult(this@updateContent)
                    }
                }
            }

            RenviNorEvent.TaxTooltipClick -> {
                brokerAppWithdrawAnalytics.amplitudeActions.sendEvent(
                    "broker_menu_clicked",
                    mapOf(
                        "screen" to "withdraw",
                        "menu_element" to "withdrawal_tax_tooltip",
                    )
                )

                // Both tooltip events go through showTaxTooltip and differ only in the analytics
                // element name and the translations shown. Nothing is shown outside Content.
                with(stateData) {
                    if (this is Content) {
                        router.showTaxTooltip(
                            viewState = TaxTooltipModel(
                                title = translations.taxTooltipTitle.template,
                                description = translations.taxTooltipDescription,
                            )
                        )
                    }
                }
            }

            RenviNorEvent.AvailableAmountTooltipClick -> {
                brokerAppWithdrawAnalytics.amplitudeActions.sendEvent(
                    "broker_menu_clicked",
                    mapOf(
                        "screen" to "withdraw",
                        "menu_element" to "withdrawal_available_amount_tooltip",
                    )
                )

                with(stateData) {
                    if (this is Content) {
                        // Same path as TaxTooltipClick, using the available-amount title and
                        // description.
                        router.showTaxTooltip(
                            viewState = TaxTooltipModel(
                                title = translations.availableAmountTooltipTitle.template,
                                description = translations.availableAmountTooltipDescription,
                            )
                        )
                    }
                }
            }

            is RenviNorEvent.DisclaimerClick -> {
                // The page address is the note URL the provider returns for MONEY_IN_OUT.
                router.navigator.openWebPage(
                    router.brokerNotesProvider.getNoteUrl(BriviNexIds.MONEY_IN_OUT),
                    true,
                    false,
                )
            }

            // Records in preferences that the OTC tooltip was shown, then drops its model from the
            // state so the view no longer has one to display.
            RenviNorEvent.CloseOTCTooltip -> {
                otcTooltipPreferences.markTooltipShown()
                with(stateData) {
                    if (this is Content) {
                        updateState {
                            copy(
                                otcTooltipModel = null
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reclassifies the amount, recomputes the derived flags and publishes the result. Every
     * Content change in this class goes through it, except updates to the OTP flag and the OTC
     * tooltip.
     */
    fun validateState(state: Content) {
        // Checks run in order: Empty stays Empty, a value at or below zero becomes Error.Zero, a
        // value above the selected market's withdrawMaxAmount becomes NotEnoughBalance, and
        // anything else is kept as is. E.g. with a maximum of 1000, 1500 gives NotEnoughBalance, 0
        // gives Error.Zero and 500 stays unchanged.
        val amount = when {
            state.amount is AmountModel.Empty -> {
                state.amount
            }

            state.amount.value <= BigDecimal.ZERO.orZero() -> {
                AmountModel.Error.Zero(
                    value = state.amount.value,
                    message = withdrawalStateValidator.resourceManager.getString(RenviNorIds.renvinor_error_min_limit)
                )
            }

            // The limit lookup is null-safe, so this check runs even when no market is selected.
            state.amount.value > state.selectedMarket?.market?.balance?.withdrawMaxAmount.orZero() -> {
                AmountModel.Error.NotEnoughBalance(
                    value = state.amount.value,
                    message = withdrawalStateValidator.resourceManager.getString(RenviNorIds.renvinor_error_max_limit)
                )
            }

            else -> {
                state.amount
            }
        }

        val rules = state.copy(amount = amount)

        // Withdrawal is allowed only with both accounts selected, a valid resident field and a
        // Data amount above zero and no higher than withdrawMaxAmount. An amount that arrives
        // already as an error type keeps this false even if its value fits.
        val isWithdrawAllowed = rules.selectedMarket != null &&
                rules.selectedDestination != null &&
                withdrawalStateValidator.isResidentValid(rules) &&
                rules.selectedMarket != null &&
                (rules.amount is AmountModel.Data) &&
                rules.amount.value > BigDecimal.ZERO &&
                rules.amount.value <= rules.selectedMarket.market.balance.withdrawMaxAmount

        // The empty-account error is forced on whenever the resident check fails and otherwise
        // kept from the input. The tax block is reset to TaxState.Empty whenever withdrawal is not
        // allowed.
        val view = rules.copy(
            isWithdrawAllowed = isWithdrawAllowed,
            shouldShowEmptyAccountError = when {
                !withdrawalStateValidator.isResidentValid(rules) -> true
                else -> state.shouldShowEmptyAccountError
            },
            taxState = if (isWithdrawAllowed) state.taxState else TaxState.Empty,
        )

        updateState(view)
    }
}
