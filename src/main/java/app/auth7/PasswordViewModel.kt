/*
 * Drives a password entry screen: it starts from a state built from the screen type and the
 * restore-access flag, and turns each DialogViewEvent into navigation, a state edit or an
 * authentication request. perform is the BaseViewModel entry point and forwards every event to
 * handleViewEvent. A submit sets isLoading and runs either a login, or a registration followed by
 * a login, inside launchCoroutine. On success, handleAuthSuccess resets SSO preferences, hands the
 * response and password to the success handler and clears isLoading. A returned failure clears
 * isLoading and flags the password as incorrect, while a thrown error is sent to the non-fatal
 * logger.
 */
package app.auth7

import auth2.AuthFlowEntry
import auth2.ClientStatusView
import app.auth.events.ClearClicked
import app.auth.events.ContinueClicked
import app.auth.events.DialogViewEvent
import app.auth.events.HelpClicked
import app.auth.events.PasswordInputChanged
import app.auth.events.RestoreAccessClicked
import app.auth.events.SecurityClicked
import app.auth.events.SubmitClicked
import app.auth.state2.PasswordViewState
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sso.domain.entity.AuthResponseEntity
import ru.telvoro.sso.domain.interactor.AuthInteractor
import ru.telvoro.sso.domain.interactor.SendPasswordInteractor
import ru.telvoro.sso.domain.interactor.SuccessAuthHandlerInteractor
import ru.telvoro.sso.infrastructure.SsoPreferences
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.logger.NonFatalLogger
import ru.telvoro.sso.presentation.model.PasswordScreenType
import ru.telvoro.sso.presentation.model.RestoreAccessFlowType
import ru.telvoro.sso.presentation.navigation.Router

/**
 * вью модель экрана ввода пароля.
 */
class PasswordViewModel(
    val screenType: PasswordScreenType,
    val router: Router,
    val successAuthHandlerInteractor: SuccessAuthHandlerInteractor,
    val sendPasswordInteractor: SendPasswordInteractor,
    val authInteractor: AuthInteractor,
    val ssoPreferences: SsoPreferences,
    val nonFatalLogger: NonFatalLogger,
    val analyticsManager: AnalyticsManager,
    isRestoreAccessAvailable: Boolean,
) : BaseViewModel<PasswordViewState, CoreViewEvent>(
    PasswordViewState(
        screenType.titleRes,
        null,
        screenType is PasswordScreenType.AlreadyClient,
        true,
        "",
        false,
        true,
        isRestoreAccessAvailable
    )
) {
    /**
     * Each construction reports the screen type to analytics once, before any event can be
     * handled.
     */
    init {
        analyticsManager.trackScreenType(screenType)
    }

    fun handleViewEvent(viewEvent: DialogViewEvent) {
        when (viewEvent) {
            is ContinueClicked -> {
                // Only the Standard screen tracks an auth start before opening push settings;
                // AlreadyClient opens history and Login opens all accounts without tracking.
                when (screenType) {
                    is PasswordScreenType.Standard -> {
                        analyticsManager.trackAuthStart(AuthFlowEntry.ENTER_PASSWORD)
                        router.openPushSettings()
                    }

                    is PasswordScreenType.AlreadyClient -> router.openHistory()
                    is PasswordScreenType.Login -> router.openAllAccounts()
                }
            }
            is SecurityClicked -> {
                router.openSecurity()
            }

            is ClearClicked -> {
                // Clearing also disables Continue, whereas PasswordInputChanged only resets the
                // incorrect flag and leaves isContinueAvailable as it was.
                updateState {
                    copy(
                        passwordValue = "",
                        isContinueAvailable = false
                    )
                }
            }

            is SubmitClicked -> {
                // While a request is in flight, further submits are ignored, so a double tap
                // cannot start a second request.
                if (!stateData.isLoading) {
                    when {
                        // A blank password, empty or whitespace only, never reaches the network:
                        // it is tracked as an entered pin and shown as incorrect.
                        stateData.passwordValue.isBlank() -> {
                            analyticsManager.trackPinEntered()
                            updateState { copy(isPasswordIncorrect = true) }
                        }

                        screenType is PasswordScreenType.Login -> {
                            // A Login screen already carries the login, so only the password is
                            // taken from state.
                            val login = screenType.login
                            updateState { copy(isLoading = true) }
                            // errorBlock covers thrown exceptions: it logs them as non-fatal and
                            // only clears isLoading, leaving the incorrect flag untouched, unlike
                            // a returned failure.
                            launchCoroutine(
                                errorBlock = { error ->
                                    nonFatalLogger.sendNonFatalEvent(error)
                                    updateState { copy(isLoading = false) }
                                }
                            ) {
                                // The password is read from stateData when the coroutine body
                                // runs, not captured at the moment of the tap.
                                authInteractor
                                    .login(login, stateData.passwordValue)
                                    .onFailure { error ->
                                        updateState {
                                            copy(isLoading = false, isPasswordIncorrect = true)
                                        }
                                    }
                                    .onSuccessSuspended { entity ->
                                        handleAuthSuccess(entity)
                                    }
                            }
                        }

                        // Other screens first register the password, then log in with the phone
                        // number from the registration result; a failure at either step clears
                        // loading and marks the password incorrect.
                        screenType is PasswordScreenType.AlreadyClient || screenType is PasswordScreenType.Standard -> {
                            updateState { copy(isLoading = true) }
                            launchCoroutine(
                                errorBlock = { error ->
                                    nonFatalLogger.sendNonFatalEvent(error)
                                    updateState { copy(isLoading = false) }
                                }
                            ) {
                                sendPasswordInteractor
                                    .registration(stateData.passwordValue)
                                    .onFailure {
                                        updateState {
                                            copy(isLoading = false, isPasswordIncorrect = true)
                                        }
                                    }
                                    .onSuccess { entity ->
                                        authInteractor
                                            .login(
                                                stateData.passwordValue,
                                                entity.phoneNumber
                                            )
                                            .onFailure { error ->
                                                updateState {
                                                    copy(
                                                        isLoading = false,
                                                        isPasswordIncorrect = true
                                                    )
                                                }
                                            }
                                            .onSuccessSuspended { entity ->
                                                handleAuthSuccess(entity)
                                            }
                                    }
                            }
                        }
                    }
                }
            }

            is HelpClicked -> {
                updateState { copy(isHelpVisible = true) }
            }

            is RestoreAccessClicked -> {
                // The status depends only on whether the screen is AlreadyClient, and the flow
                // type only on whether it is Login. For example, a Standard screen opens restore
                // access with UniquePhone and PASSWORD, and a Login screen with
                // NonUniquePhone(false) and PASSWORD.
                val clientStatusView = if (screenType is PasswordScreenType.AlreadyClient) {
                    ClientStatusView.ALREADY_OUR_CLIENT
                } else {
                    ClientStatusView.PASSWORD
                }

                router.openRestoreAccessWithParams(
                    flowType = when (screenType) {
                        is PasswordScreenType.Login -> RestoreAccessFlowType.NonUniquePhone(false)
                        else -> RestoreAccessFlowType.UniquePhone
                    },
                    status = clientStatusView,
                )
            }

            is PasswordInputChanged -> {
                // Any edit clears an earlier incorrect mark, so the error disappears as soon as
                // the user types again.
                updateState {
                    copy(
                        passwordValue = viewEvent.password,
                        isPasswordIncorrect = false
                    )
                }
            }
        }
    }

    /**
     * Every CoreViewEvent delivered here must be a DialogViewEvent; any other type makes the cast
     * throw ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as DialogViewEvent)
    }

    /**
     * Preferences are reset before the success handler runs, and the password passed on is the
     * current state value. isLoading is cleared only after the handler returns, so the screen
     * stays in its loading state meanwhile; if the handler throws, the caller's errorBlock clears
     * it instead.
     */
    private suspend fun handleAuthSuccess(entity: AuthResponseEntity) {
        ssoPreferences.resetSettings()
        successAuthHandlerInteractor.handleAuthResponse(entity, stateData.passwordValue)
        updateState {
            copy(
                isLoading = false,
            )
        }
    }
}
