/*
 * Drives the cardless cash withdrawal screen: it starts in a loading state, asks the withdraw
 * interactor to load accounts (and, for one entry point, to open account selection), then reacts
 * to view events. Keypad, delete, clear and chip events rewrite the entered sum held in the
 * Success state. The withdraw button parses that sum, runs the OTP-confirmed withdrawal in a
 * coroutine and, on success, reshapes the returned success-screen parameters before showing them.
 * Most handlers cast the current state to Success, so they expect the state to already be Success
 * when they run.
 */
package app.cardless.flow

import app.cardless.errorhandler.CardlessAccountsErrorHandlerImpl
import app.cardless.errorhandler.CardlessWithdrawErrorHandlerImpl
import app.cardless.reducer.CardlessInputAmountReducer
import app.logging2.LoggerHolder
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.validation.CardlessInputValidationErrorHandlerImpl
import cardless.impl.CardlessStrings
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.cardless.OtpScreenActions
import ru.telvoro.cardless.SuccessScreenActions
import ru.telvoro.cardless.domain.interactor.CardlessAccountInteractor
import ru.telvoro.cardless.domain.interactor.CardlessWithdrawInteractor
import ru.telvoro.cardless.infrastructure.analytics.CardlessWithdrawalAnalyticsEventHandler
import ru.telvoro.cardless.presentation.model.selectaccount.CardlessSelectAccountEntryScreen
import ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawEvent
import ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawState
import ru.telvoro.cardless.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class CardlessWithdrawViewModel(
    internal val entryPoint: String,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    internal val accountInteractor: CardlessAccountInteractor,
    internal val withdrawInteractor: CardlessWithdrawInteractor,
    private val successActions: SuccessScreenActions,
    internal val otpScreenActions: OtpScreenActions,
    private val inputAmountReducer: CardlessInputAmountReducer,
    private val accountsErrorHandler: CardlessAccountsErrorHandlerImpl,
    internal val withdrawErrorHandler: CardlessWithdrawErrorHandlerImpl,
    internal val validationErrorHandler: CardlessInputValidationErrorHandlerImpl,
    internal val analyticsEventHandler: CardlessWithdrawalAnalyticsEventHandler,
) : BaseViewModel<CardlessWithdrawState, CoreViewEvent>(
    initialState = CardlessWithdrawState.Loading
) {
    /**
     * Records whether the current sum was typed on the keypad ("manual") or taken from a
     * suggestion chip ("chips"); each sum-changing event overwrites it.
     */
    private var inputSource: String = "manual"

    /**
     * Throwable sink bound to the shared system logger.
     */
    private val logger: (Throwable) -> Unit = LoggerHolder.logger::system

    init {
        launchCoroutine {
            // Only the account-selection entry point opens the selection screen together with
            // loading; every other entry point just loads accounts.
            if (entryPoint == WithdrawEntryPoint.WITHDRAW_ACCOUNT_SELECTION_OPEN) {
                withdrawInteractor.loadAccountsAndOpenSelect(OpenSelectScreenEntryPoint.WITHDRAW)
            } else {
                withdrawInteractor.loadAccounts()
            }
        }
    }

    /**
     * Precondition: the state must be Success, because the unchecked cast throws otherwise, for
     * example while the state is still Loading.
     */
    internal fun setLoading(isLoading: Boolean) {
        val updatedStateData = stateData as CardlessWithdrawState.Success
        stateData = updatedStateData.copy(isLoading = isLoading)
    }

    /**
     * Every incoming event is cast to the withdraw event type, so other CoreViewEvent types are
     * not handled here.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as CardlessWithdrawEvent)
    }

    fun handleViewEvent(viewEvent: CardlessWithdrawEvent) {
        when (viewEvent) {
            is CardlessWithdrawEvent.BackButtonClick -> {
                accountInteractor.loadAccounts()
                router.goBack()
            }

            is CardlessWithdrawEvent.NumClick -> {
                val updatedStateData = stateData as CardlessWithdrawState.Success
                // Digits are appended as text: with sum "123" and num 4 the sum becomes "1234";
                // once it has 10 characters, further presses leave it unchanged.
                val currentSum = updatedStateData.sum

                // сумма вводится не более чем из 10 цифр
                stateData = updatedStateData.copy(
                    sum = if (currentSum.length != 10) currentSum + viewEvent.num else currentSum
                )
                inputSource = "manual"
            }

            is CardlessWithdrawEvent.DeleteClick -> {
                val updatedStateData = stateData as CardlessWithdrawState.Success

                // dropLast on an empty sum leaves it empty, so extra delete presses change
                // nothing.
                stateData = updatedStateData.copy(
                    sum = updatedStateData.sum.dropLast(1)
                )
                inputSource = "manual"
            }

            is CardlessWithdrawEvent.ClearInputClick -> {
                val updatedStateData = stateData as CardlessWithdrawState.Success

                stateData = updatedStateData.copy(
                    sum = ""
                )
                inputSource = "manual"
            }

            is CardlessWithdrawEvent.ChipsClicked -> {
                val updatedStateData = stateData as CardlessWithdrawState.Success

                // A chip replaces the whole sum rather than appending to it, and the chip list is
                // hidden afterwards.
                stateData = updatedStateData.copy(
                    sum = viewEvent.sum,
                    chips = emptyList()
                )
                inputSource = "chips"
            }

            is CardlessWithdrawEvent.WithdrawButtonClick -> {
                val currentStateData = stateData
                // A visible validation error stops the withdrawal before the loading flag is set;
                // a state that is not Success passes this check.
                if ((currentStateData as? CardlessWithdrawState.Success)?.inputErrorText != null) {
                    return
                }

                setLoading(true)

                val updatedStateData = stateData as? CardlessWithdrawState.Success
                // An empty sum gives null here, and then only the loading flag is reset without
                // calling the interactor.
                val sum = updatedStateData?.sum?.toLongOrNull()

                if (updatedStateData != null && sum != null) {
                    // Errors thrown inside go to the withdraw error handler; in that case the
                    // setLoading(false) at the end of this block does not run.
                    launchCoroutine(onError = withdrawErrorHandler) {

                        val result = withdrawInteractor.withdrawCash(sum)

                        if (result is OtpConfirmationResult.Success<*>) {
                            // Without success-screen params nothing is shown. Otherwise the amount
                            // becomes the title, falling back to the original title, and the
                            // original title moves to the subtitle: title "Cash ready" with amount
                            // "500" shows "500" above "Cash ready". The params also get the
                            // main-screen button, an ATM icon, the ATM withdraw animation and a
                            // back press that opens the main screen.
                            result.successScreenParams?.let { params ->
                                val updatedSuccessParams = params.copy(
                                    content = params.content.copy(
                                        title = params.content.amount ?: params.content.title,
                                        mainButton = SuccessScreenParams.MainButton.FirstButton.GoToMainScreenFirstButton(
                                            CardlessStrings.cardless_success_screen_button_text
                                        ),
                                        subtitle = params.content.title,
                                        icon = SuccessScreenParams.ContentIcon.IconResContentIcon(
                                            iconId = ViennaIconIds.vienna_icon_atm_cash_1,
                                            iconBackgroundColorId = ViennaColorIds.vienna_background_tertiary,
                                            iconForegroundColorId = ViennaColorIds.vienna_text_and_icons_primary
                                        )
                                    ),
                                    visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                                        SuccessScreenParams.ViennaSuccessAnimation.ATM_WITHDRAW
                                    ),
                                    backFinishStrategy = SuccessScreenParams.BackFinishStrategy.OPEN_MAIN_SCREEN,
                                )
                                successActions.showSuccessScreen(updatedSuccessParams)
                                analyticsEventHandler.trackWithdrawCancelled()
                            }
                        }

                        // A failed confirmation is only logged; the screen stays where it is, with
                        // loading cleared just below.
                        if (result is OtpConfirmationResult.Failed<*>) {
                            LoggerHolder.system(result.cause)
                        }

                        setLoading(false)
                    }
                } else {
                    setLoading(false)
                }
            }

            is CardlessWithdrawEvent.OpenSelectAccountScreenClick -> {
                // Opens account selection tagged with the withdraw entry screen.
                router.openSelectAccount(
                    CardlessSelectAccountEntryScreen.WITHDRAW
                )
            }
        }
    }
}
