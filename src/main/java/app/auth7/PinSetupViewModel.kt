/*
 * Drives a PIN setup or PIN change screen step by step. Each digit press is appended to the code
 * for the current step, and once that code reaches the stored PIN length it is checked and the
 * outcome is written into ShortCodeViewState. When changing an existing code, the flow starts at
 * CURRENT_CODE and verifies it through the check interactor. Otherwise it starts at
 * ENTER_NEW_CODE, where a new code is rejected if all its digits are equal or every neighbouring
 * pair differs by one. Events arrive through perform, and each branch reads the current state and
 * replaces it with updateState copies.
 */
package app.auth7

import auth2.CodeCheckResult
import app.auth.events.BackPressEvent
import app.auth.events.ChangeStepEvent
import app.auth.events.ConfirmExitEvent
import app.auth.events.DigitPressedEvent
import app.auth.events.DigitViewEvent
import app.auth.pin.PinValidationResult
import app.auth4.SsoErrorStrings
import app.auth4.SsoStrings
import app.auth.state2.PinChangeStep
import app.auth.state2.ShortCodeViewState
import kotlin.math.abs
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sso.domain.interactor.EntranceInteractor
import ru.telvoro.sso.domain.interactor.OnePinCheckInteractor
import ru.telvoro.sso.domain.interactor.OnePinSetupInteractor
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.appinstalledinfo.AppInstalledInfoProvider
import ru.telvoro.sso.infrastructure.security.SecureSessionStorage
import ru.telvoro.sso.presentation.navigation.Router

/**
 * The initial step depends on isChangingCode, the PIN length is read from stored preferences with
 * 4 as the fallback when the key is absent, and the description text depends on whether
 * appInstalledInfoProvider reports the app as installed.
 */
class PinSetupViewModel(
    val isChangingCode: Boolean,
    internal val onePinSetupInteractor: OnePinSetupInteractor,
    private val onePinCheckInteractor: OnePinCheckInteractor,
    internal val entranceInteractor: EntranceInteractor,
    private val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
    private val router: Router,
    appInstalledInfoProvider: AppInstalledInfoProvider,
    pinManager: SecureSessionStorage,
) : BaseViewModel(
    initState = ShortCodeViewState(
        step = if (isChangingCode) PinChangeStep.CURRENT_CODE else PinChangeStep.ENTER_NEW_CODE,
        codeValue = "",
        confirmedCodeValue = "",
        currentCodeValue = "",
        isCodeChange = isChangingCode,
        pinLength = pinManager.getPrefs().getInt("sso_pin_length_pr_key", 4),
        isLoading = false,
        toolbarTitle = null,
        descriptionText = if (!appInstalledInfoProvider.isAppInstalled) SsoStrings.sso_ntb_setup_short_code_description else SsoStrings.sso_ntb_setup_short_code_one_pin_description,
    )
) {
    /**
     * Reads the same preference key as the initial state, so this length matches the pinLength
     * shown in the state.
     */
    private val pinLength = pinManager.getPrefs().getInt("sso_pin_length_pr_key", 4)

    init {
        // Records that the first setup screen was shown, once for each view model instance.
        launchCoroutine {
            analyticsManager.trackCodeSetupFirstScreen()
        }
    }

    fun handleViewEvent(viewEvent: DigitViewEvent) {
        when (viewEvent) {
            is BackPressEvent -> {
                // From confirmation, back returns to new-code entry and drops the confirmation
                // digits while keeping the new code. From any other step, back only leaves the
                // screen when an existing code is being changed; in setup mode it does nothing.
                if ((stateData as ShortCodeViewState).step == PinChangeStep.CONFIRM_NEW_CODE) {
                    updateState { copy(step = PinChangeStep.ENTER_NEW_CODE, confirmedCodeValue = "") }
                } else {
                    if (isChangingCode) {
                        router.openAllAccounts()
                    }
                }
            }

            is DigitPressedEvent -> {
                val digit = viewEvent.digit
                val step = (stateData as ShortCodeViewState).step
                when (step) {
                    PinChangeStep.CURRENT_CODE -> {
                        val codeValue = (stateData as ShortCodeViewState).currentCodeValue + digit

                        // Stores the extended current code together with an error message, or null
                        // to clear it. Every branch below calls this, so the typed digits are
                        // always kept in state.
                        val realUpdateState = { message: String? ->
                            updateState { copy(codeCheckErrorMessage = message, currentCodeValue = codeValue) }
                        }

                        when {
                            codeValue.length < pinLength -> {
                                realUpdateState(null)
                            }
                            // The interactor is consulted only once the code has reached pinLength
                            // digits.
                            !onePinCheckInteractor.checkPin(codeValue) -> {
                                val remainingAttempts = onePinCheckInteractor.getRemainingAttempts()
                                // With no attempts left, no error text is set, and the digits are
                                // stored from a coroutine.
                                if (remainingAttempts <= 0) {
                                    launchCoroutine {
                                        realUpdateState(null)
                                    }
                                } else {
                                    val errorMessageFormat = SsoErrorStrings.sso_enter_short_code_wrong_credentials_error_message
                                    // The remaining count is the format argument: with 2 attempts
                                    // left, the wrong-credentials message is filled with 2.
                                    realUpdateState(resourceManager.formatStringRange(arrayOf<Any>(remainingAttempts), errorMessageFormat, remainingAttempts))
                                }
                            }
                            else -> {
                                // A correct code clears the error and moves the flow to new-code
                                // entry, while currentCodeValue keeps the verified code.
                                realUpdateState(null)
                                updateState { copy(step = PinChangeStep.ENTER_NEW_CODE) }
                            }
                        }
                    }

                    PinChangeStep.ENTER_NEW_CODE -> {
                        val codeValue = (stateData as ShortCodeViewState).codeValue + digit

                        val realUpdateState = { message: String? ->
                            updateState {
                                copy(
                                    codeCheckErrorMessage = message,
                                    codeValue = codeValue
                                )
                            }
                        }

                        when {
                            // Validation waits until the new code has pinLength digits.
                            codeValue.length < pinLength -> {
                                realUpdateState(null)
                            }
                            else -> {
                                // Reject codes made of one repeated digit or of neighbouring digits only
                                val firstDigit = codeValue.toCharArray()[0]
                                // ERROR_EQUALS takes priority: for 1111 the sequence loop below is
                                // skipped entirely.
                                var checkResult = if (codeValue.toCharArray().all { it == firstDigit }) {
                                    PinValidationResult.ERROR_EQUALS
                                } else {
                                    PinValidationResult.OK
                                }
                                if (checkResult != PinValidationResult.ERROR_EQUALS) {
                                    val digits = IntArray(codeValue.length)
                                    codeValue.toCharArray().forEachIndexed { index, char ->
                                        digits[index] = Character.getNumericValue(char)
                                    }
                                    var previousDigit = -1
                                    // Starts by assuming a sequence and switches to OK only when
                                    // some neighbouring pair differs by more than one. On the
                                    // first pass previousDigit is set to the first digit, so that
                                    // pass always gives a difference of 0.
                                    checkResult = PinValidationResult.ERROR_SEQUENCE
                                    for (digitValue in digits) {
                                        if (previousDigit == -1) {
                                            previousDigit = digitValue
                                        }
                                        val difference = previousDigit - digitValue
                                        // A difference of 9 counts as neighbouring, so 9 and 0
                                        // wrap around: 8901 gives -1, 9, -1 and stays
                                        // ERROR_SEQUENCE, while 1357 stops at -2 and is OK.
                                        // Direction is not checked, so 1212 also counts as a
                                        // sequence.
                                        if (abs(difference) > 1 && abs(difference) != 9) {
                                            checkResult = PinValidationResult.OK
                                            break
                                        }
                                        previousDigit = digitValue
                                    }
                                }

                                when (checkResult) {
                                    PinValidationResult.ERROR_EQUALS -> {
                                        realUpdateState(resourceManager.getString(SsoStrings.sso_short_code_equal_digits_error))
                                        analyticsManager.trackCodeCheckResult(CodeCheckResult.EQUALS)
                                    }

                                    PinValidationResult.ERROR_SEQUENCE -> {
                                        realUpdateState(resourceManager.getString(SsoStrings.sso_short_code_sequential_digits_error))
                                        analyticsManager.trackCodeCheckResult(CodeCheckResult.SEQUENCE)
                                    }

                                    PinValidationResult.OK -> {
                                        // An accepted code only clears the error; this branch
                                        // leaves the step unchanged.
                                        realUpdateState(null)
                                    }
                                }
                            }
                        }
                    }

                    PinChangeStep.CONFIRM_NEW_CODE -> {
                        // The confirmation is compared with codeValue, the new code entered in the
                        // previous step.
                        val state = (stateData as ShortCodeViewState)
                        val codeValue = state.confirmedCodeValue + digit

                        val realUpdateState = { codeCheckErrorMessage: String? ->
                            updateState {
                                copy(
                                    codeCheckErrorMessage = codeCheckErrorMessage,
                                    confirmedCodeValue = codeValue,
                                )
                            }
                        }

                        when {
                            codeValue.length < pinLength -> {
                                realUpdateState(null)
                            }
                            // A mismatch records DIFFERENT_CODES and shows an error, while the
                            // mistyped digits stay in confirmedCodeValue.
                            state.codeValue != codeValue -> {
                                analyticsManager.trackCodeCheckResult(CodeCheckResult.DIFFERENT_CODES)
                                realUpdateState(resourceManager.getString(SsoStrings.sso_short_code_confirmation_not_equal_error))
                            }

                            else -> {
                                // Matching codes only clear the error here.
                                realUpdateState(null)
                            }
                        }
                    }
                }
            }

            is ChangeStepEvent -> {
                // Sets isChangingCodeStep to true before confirmation and to false at
                // confirmation, and clears any error; the step itself is left unchanged.
                when ((stateData as ShortCodeViewState).step) {
                    PinChangeStep.CURRENT_CODE -> updateState {
                        copy(
                            isChangingCodeStep = true,
                            codeCheckErrorMessage = null,
                        )
                    }

                    PinChangeStep.ENTER_NEW_CODE -> updateState {
                        copy(
                            isChangingCodeStep = true,
                            codeCheckErrorMessage = null,
                        )
                    }

                    PinChangeStep.CONFIRM_NEW_CODE -> updateState {
                        copy(
                            isChangingCodeStep = false,
                            codeCheckErrorMessage = null,
                        )
                    }
                }
            }

            is ConfirmExitEvent -> {
                // Resets to new-code entry with both the new and confirmation digits cleared;
                // currentCodeValue is left as it is.
                updateState { copy(codeValue = "", confirmedCodeValue = "", step = PinChangeStep.ENTER_NEW_CODE) }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a DigitViewEvent makes this cast throw.
        handleViewEvent(event as DigitViewEvent)
    }
}
