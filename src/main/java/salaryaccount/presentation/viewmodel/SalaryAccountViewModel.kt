/*
 * Drives the salary account screen: the initial state is mapped from the account, and each user
 * event becomes navigation, a clipboard copy, a state change or a background call. Confirming the
 * account runs in steps. Requesting a code fetches the email and starts a two-minute resend
 * countdown shown as a hint. Typing a four-character code then sends it for confirmation and, on
 * success, refreshes data and moves to AccessGranted. Several branches cast stateData to one state
 * type, so they assume the screen is already in that state.
 */
package salaryaccount.presentation.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.text.format.DateUtils
import androidx.lifecycle.viewModelScope
import app.carddelivery4.ErrorHandlerByCode
import app.notifications.core.showErrorTopDefault
import app.notifications.core.showTopNotification
import app.salaryaccount.impl.ConfirmSalaryAccountImpl
import app.salaryaccount3.SalaryAccountStringIds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.salaryaccount.domain.interactor.SalaryAccountInteractor
import ru.telvoro.salaryaccount.presentation.mapper.SalaryAccountPresentationMapper
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountEvent
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountState
import ru.telvoro.salaryaccount.presentation.navigation.Router
import ru.telvoro.uiext.NumberFormats

class SalaryAccountViewModel(
    val account: Account,
    private val interactor: SalaryAccountInteractor,
    private val salaryAccountPresentationMapper: SalaryAccountPresentationMapper,
    val router: Router,
    private val clipboardManager: ClipboardManager,
    val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager,
    private val confirmSalaryAccountInteractor: ConfirmSalaryAccountImpl
) : BaseViewModel(salaryAccountPresentationMapper.toState(account)) {
    companion object {
        /**
         * Length of the resend countdown: 2 minutes gives 120, so the timer below emits 120 ticks.
         */
        val resendTimeoutSeconds = 2.minutes.inWholeSeconds
    }

    /**
     * Any event that is not a SalaryAccountEvent fails this cast with a ClassCastException.
     */
    override fun perform(viewEvent: CoreViewEvent) = handleEvent(viewEvent as SalaryAccountEvent)

    fun handleEvent(viewEvent: SalaryAccountEvent) {
        when (viewEvent) {
            SalaryAccountEvent.BackClick -> router.back()

            SalaryAccountEvent.CopyAccountNumberClick -> {
                // Copies account.cba as plain text under an empty clip label, then confirms the
                // copy with a top notification.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", account.cba))

                notificationInteractor.showTopNotification(
                    resourceManager.getString(SalaryAccountStringIds.salaryaccount_screen_notify_copied)
                )
            }

            SalaryAccountEvent.ConfirmViaEmailClick -> {
                // Switches to a fresh, empty confirmation state before the email request starts,
                // so the cast inside the coroutine finds a ConfirmationCode.
                updateState(
                    SalaryAccountState.ConfirmationCode(
                        code = "",
                        email = "",
                        hint = null,
                        isLoading = true
                    )
                )

                launchCoroutine(
                    error = ConfirmationErrorHandler(this, 1)
                ) {
                    // If this call throws, the error goes to ConfirmationErrorHandler and the
                    // steps below, including the countdown, are not reached.
                    val email = confirmSalaryAccountInteractor.fetchEmail()

                    val currState = stateData as SalaryAccountState.ConfirmationCode

                    stateData =
                        currState.copy(
                            email = email,
                            isSending = false
                        )

                    // The countdown is launched in viewModelScope rather than inside this
                    // coroutine, so it keeps ticking after the launched block returns and stops
                    // when it finishes or the view model is cleared.
                    flow {
                        // Time left until a new code may be requested, emitted once per second
                        for (secondsLeft in resendTimeoutSeconds downTo 1) {
                            // formatElapsedTime turns seconds into a clock string: 120 becomes
                            // "02:00", 61 becomes "01:01", and the last tick shows "00:01".
                            emit(DateUtils.formatElapsedTime(secondsLeft))
                            delay(1.seconds)
                        }
                    }
                        .onEach {
                            // The state may have moved on, for example to AccessGranted, while the
                            // timer runs; the type check keeps the cast from failing and leaves
                            // other states untouched.
                            if (state.currentValue() is SalaryAccountState.ConfirmationCode) {
                                stateData = (stateData as SalaryAccountState.ConfirmationCode).copy(hint = it)
                            }
                        }
                        .onCompletion {
                            if (state.currentValue() is SalaryAccountState.ConfirmationCode) {
                                // Runs after the last tick or on cancellation and clears the hint,
                                // again only while the screen is still in the confirmation state.
                                stateData = (stateData as SalaryAccountState.ConfirmationCode).copy(hint = null)
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }

            SalaryAccountEvent.DontHaveEmailClick -> {
                // Opens the no-email screen for this account, passing true.
                router.openNoEmail(account, true)
            }

            SalaryAccountEvent.OnRateClick -> {
                // A rating tap leads to the same terms screen as TermsClick.
                router.openTerms(account.id)
            }

            SalaryAccountEvent.TermsClick -> {
                router.openTerms(account.id)
            }

            SalaryAccountEvent.DoneClick -> {
                router.back()
            }

            is SalaryAccountEvent.CodeValueChanged -> {
                val newCode = viewEvent.newCode

                // Stores every keystroke; this assumes the confirmation state is already showing,
                // since any other state fails the cast.
                stateData = (stateData as SalaryAccountState.ConfirmationCode).copy(
                    code = newCode
                )

                // Only a code of exactly four characters is sent; shorter or longer input just
                // updates the field.
                if (newCode.length == 4) {
                    launchCoroutine(
                        error = ConfirmationErrorHandler(this, 0)
                    ) {
                        // A token is fetched for each attempt and passed with the code to the
                        // repository.
                        val token = confirmSalaryAccountInteractor.getToken()
                        val errorDto = confirmSalaryAccountInteractor.repository.confirmCode(token, newCode)

                        // no error description means the code was accepted
                        if (errorDto.errorDescription != null) {
                            notificationInteractor.showErrorTopDefault(errorDto.errorDescription)
                        } else {
                            // Refreshes the account data before switching the screen to
                            // AccessGranted.
                            interactor.refresh()
                            updateState(SalaryAccountState.AccessGranted)
                        }

                    }
                }
            }

            SalaryAccountEvent.RequestCodeClick -> {
                // Same steps as ConfirmViaEmailClick: reset to an empty confirmation state, fetch
                // the email, then start a new two-minute countdown.
                updateState(
                    SalaryAccountState.ConfirmationCode(
                        code = "",
                        email = "",
                        hint = null,
                        isLoading = true
                    )
                )

                launchCoroutine(
                    error = ConfirmationErrorHandler(this, 1)
                ) {
                    val email = confirmSalaryAccountInteractor.fetchEmail()

                    val currState = stateData as SalaryAccountState.ConfirmationCode

                    stateData =
                        currState.copy(
                            email = email,
                            isSending = false
                        )

                    flow {
                        // Time left until a new code may be requested, emitted once per second
                        for (secondsLeft in resendTimeoutSeconds downTo 1) {
                            emit(DateUtils.formatElapsedTime(secondsLeft))
                            delay(1.seconds)
                        }
                    }
                        .onEach {
                            if (state.currentValue() is SalaryAccountState.ConfirmationCode) {
                                stateData = (stateData as SalaryAccountState.ConfirmationCode).copy(hint = it)
                            }
                        }
                        .onCompletion {
                            if (state.currentValue() is SalaryAccountState.ConfirmationCode) {
                                stateData = (stateData as SalaryAccountState.ConfirmationCode).copy(hint = null)
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }

            SalaryAccountEvent.OrderStatementClick -> {
                router.openStatementOrder(account)
            }

            SalaryAccountEvent.TransferClick -> {
                router.openTransfer(account.id)
            }

            SalaryAccountEvent.UpdatePersonalDataClick -> {
                router.openPersonalDataUpdate()
            }

            SalaryAccountEvent.UpdateBalance -> {
                launchCoroutine(
                    error = ErrorHandlerByCode(5)
                ) {
                    // The fresh balance is compared with the balance of the account passed in at
                    // construction, not with the value currently on screen.
                    val balanceEntity = interactor.loadAccount(account.id)

                    if (balanceEntity.balance != account.balance) {
                        // Requires the data state; the balance is converted to BigDecimal through
                        // its string form and formatted with the account's currency symbol, if
                        // any, and two fraction digits.
                        stateData = (stateData as SalaryAccountState.SalaryAccountData).copy(
                            balance = NumberFormats.formatAmountDefault(
                                account.currency?.symbol,
                                balanceEntity.balance.toString().toBigDecimal(),
                                2,
                                false
                            )
                        )
                    }
                }
            }
        }
    }
}
