/*
 * Runs an SMS or email code confirmation screen whose code length, title and description come from
 * codeConfirmTypeEntity. Typed codes are cut to that length and submitted automatically once they
 * are full. A submit, whether from ConfirmClick or from a full code, sets isLoading and checks the
 * code through SmsInteractor. On success it opens set-password; on failure it logs the error and
 * shows the default server error. While the resend countdown keeps counterTextState non-null,
 * manual confirm is blocked.
 */
package app.auth7

import androidx.lifecycle.viewModelScope
import app.auth.events.BackClick
import app.auth.events.CardRowContent
import app.auth.events.CodeValueChanged
import app.auth.events.ConfirmClick
import app.auth.events.MutableStateFlow2
import app.auth.events.SettingsViewEvent
import app.auth.events.StatementClick
import app.auth.state2.SmsViewState
import app.auth4.SsoStrings
import app.format2.StringResource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sso.domain.entity.CodeConfirmTypeEntity
import ru.telvoro.sso.domain.interactor.CountDownTimerStateUseCase
import ru.telvoro.sso.domain.interactor.SmsInteractor
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.logger.NonFatalLogger
import ru.telvoro.sso.presentation.navigation.Router
import app.auth5.AuthTypeSetting
import app.auth5.SsoSessionStorage

class SmsCodeConfirmViewModel(
    internal val interactor: SmsInteractor,
    private val codeConfirmTypeEntity: CodeConfirmTypeEntity,
    internal val router: Router,
    internal val sessionMemory: SsoSessionStorage,
    internal val analyticsManager: AnalyticsManager,
    internal val nonFatalLogger: NonFatalLogger,
    internal val authFlowTypeMemory: AuthTypeSetting,
    private val countDownTimerStateUseCase: CountDownTimerStateUseCase,
    internal val resourceManager: ResourceManager,
) : BaseViewModel<SmsViewState, CoreViewEvent>(
    SmsViewState(
        codeLength = codeConfirmTypeEntity.codeLength,
        codeValue = "",
        isLoading = false,
        descriptionText = when (codeConfirmTypeEntity) {
            is CodeConfirmTypeEntity.Email -> {
                // The email address fills the placeholder of the email description; the phone
                // branch does the same with the phone number.
                StringResource(
                    resId = SsoStrings.sso_sms_v2_description_email,
                    values = listOf(codeConfirmTypeEntity.email),
                )
            }
            is CodeConfirmTypeEntity.Phone -> {
                StringResource(
                    resId = SsoStrings.sso_sms_v2_description_number,
                    values = listOf(codeConfirmTypeEntity.phone),
                )
            }
        },
        counterTextState = null,
        isEmailConfirmation = codeConfirmTypeEntity is CodeConfirmTypeEntity.Email,
        titleResId = when (codeConfirmTypeEntity) {
            is CodeConfirmTypeEntity.Email -> SsoStrings.sso_sms_v2_email_title
            is CodeConfirmTypeEntity.Phone -> SsoStrings.sso_sms_v2_title
        },
        errorResId = null,
    )
) {

    init {
        // Each confirmation type sends its own analytics event on creation.
        when (codeConfirmTypeEntity) {
            is CodeConfirmTypeEntity.Email -> analyticsManager.trackForgotPassword()
            is CodeConfirmTypeEntity.Phone -> analyticsManager.trackAppClosed()
        }
    }

    // Collects the timer flow in viewModelScope: a true value sets the Timer counter, false values
    // change nothing, and a flow error clears the counter so confirm is allowed again.
    fun startCountdown(timeout: Long) {
        countDownTimerStateUseCase.getTimerState(timeout)
            .onEach {
                if (it) {
                    updateState { state ->
                        state.copy(counterTextState = CounterTextState.Timer)
                    }
                }
            }
            .catch {
                updateState { state ->
                    state.copy(counterTextState = null)
                }
            }
            .launchIn(viewModelScope)
    }

    fun handleViewEvent(viewEvent: SettingsViewEvent) {
        when (viewEvent) {
            is BackClick -> {
                router.back()
            }
            is ConfirmClick -> {
                // Confirm is ignored while a check is running or a counter is shown.
                if (!stateData.isLoading && stateData.counterTextState == null) {
                    updateState {
                        it.copy(isLoading = true)
                    }

                    // A failure clears isLoading so the user can retry, and sets the generic
                    // server error text.
                    launchCoroutine(onError = { throwable ->
                        nonFatalLogger.error(javaClass.canonicalName, throwable)
                        updateState {
                            it.copy(isLoading = false, errorResId = SsoStrings.default_server_error)
                        }
                    }) {
                        // Reads the code from state when the coroutine runs; openSetPassword
                        // follows only if checkCode returns without throwing.
                        interactor.checkCode(stateData.codeValue)
                        router.openSetPassword()
                    }
                }
            }
            is CardRowContent -> {
                // Each CardRowContent event starts a countdown using the interactor's resend
                // timeout.
                startCountdown(interactor.getResendTimeout())
            }
            is MutableStateFlow2 -> {
                // Resets errorResId so no error text is shown.
                updateState {
                    it.copy(errorResId = null)
                }
            }
            is CodeValueChanged -> {
                val codeValue = viewEvent.codeValue
                if (!stateData.isLoading) {
                    // Input longer than codeLength is cut: with codeLength 6, "1234567" is stored
                    // as "123456", and state changes only when the cut value differs from the
                    // stored one.
                    if (stateData.codeValue != codeValue.take(stateData.codeLength)) {
                        updateState {
                            it.copy(codeValue = codeValue.take(it.codeLength))
                        }
                    }
                    // A full code submits at once, clearing the counter and setting isLoading,
                    // which makes further typing and ConfirmClick be ignored until a failure
                    // clears it.
                    if (stateData.codeValue.length == stateData.codeLength) {
                        updateState {
                            it.copy(counterTextState = null, isLoading = true)
                        }

                        launchCoroutine(onError = { throwable ->
                            nonFatalLogger.error(javaClass.canonicalName, throwable)
                            updateState {
                                it.copy(isLoading = false, errorResId = SsoStrings.default_server_error)
                            }
                        }) {
                            interactor.checkCode(stateData.codeValue)
                            router.openSetPassword()
                        }
                    }
                }
            }
            is StatementClick -> {
                router.openStatement()
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a SettingsViewEvent makes this cast throw ClassCastException.
        val viewEvent = event as SettingsViewEvent
        handleViewEvent(viewEvent)
    }
}
