/*
 * Drives the auth settings screen: it builds the first AuthSettingsViewState from SSO and root
 * checks, keeps biometricsSwitchState in step with the SSO biometrics flow, and turns each
 * AuthSettingsEvent into router navigation, SSO calls or state changes. The initial state is
 * computed in the superclass constructor call, before init runs, and init then starts collecting
 * the flow through StateEventCollector with tag 0. Most click events are one-shot navigations with
 * no state change, while the switch events branch on the new value and on browser availability.
 * Clearing the ViewModel also drops the component holder's delegate.
 */
package app.authsettings.flow

import android.os.Build
import app.account.events.AuthSettingsEvent
import app.account.events.AuthorizedDevicesSettingClick
import app.account.events.BackClick
import app.account.events.BiometricsSwitchStateClick
import app.account.events.CardsForAuthSettingClick
import app.account.events.ChangeLoginSettingClick
import app.account.events.ChangePasswordSettingClick
import app.account.events.ClearLoginSettingClick
import app.account.events.FingerPrintSwitchSettingChanged
import app.account.events.PasswordReminderOffClick
import app.account.events.PasswordReminderSettingClick
import app.account.events.SetupQuickLoginSettingClick
import app.account.events.SilentBiometricsSettingChanged
import app.auth.state.AuthSettingsViewState
import authsettings.AuthSettingsComponentHolder
import authsettings.AuthSettingsStrings
import authsettings.routing.AuthSettingsRouter
import app.authsettings.ui.StateUpdateAction
import app.navigation.routes.AuthorizedDevicesRoute
import app.navigation.routes.CardsForAuthRoute
import app.navigation.routes.ChangeLoginRoute
import app.navigation.routes.ChangePasswordRoute
import app.navigation.routes.PasswordReminderOffRoute
import ru.telvoro.authsettings.ConfigsActions
import ru.telvoro.authsettings.RootCheckActions
import ru.telvoro.authsettings.SsoActions
import ru.telvoro.authsettings.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.view.dialog.DialogsNavigationHandler

/**
 * The initial state is built inside the superclass constructor argument, before any instance
 * exists, so createInitialState has to live in the companion and reads SSO and root state only
 * once. StateEventCollector reads analyticsEventHandler from outside the class, so that property
 * cannot be private.
 */
class AuthSettingsViewModel(
    val router: AuthSettingsRouter,
    val rootCheckActions: RootCheckActions,
    val ssoActions: SsoActions,
    val analyticsEventHandler: AnalyticsEventHandler,
    configsActions: ConfigsActions
) : BaseViewModel<AuthSettingsViewState, CoreViewEvent>(
    initialState = createInitialState(
        rootCheckActions = rootCheckActions,
        ssoActions = ssoActions
    )
) {

    init {
        // Collection runs inside onResult and lasts as long as that coroutine does; each emitted
        // Boolean writes biometricsSwitchState and, when true, fires an analytics event. onError
        // is empty, so a failing flow just stops updating the switch.
        launchCoroutine(
            onError = { },
            onResult = {
                ssoActions.biometricsStateFlow.collect(StateEventCollector(this@AuthSettingsViewModel, 0))
            }
        )

    }

    override fun perform(event: CoreViewEvent) {
        // The cast is unchecked: any CoreViewEvent that is not an AuthSettingsEvent throws
        // ClassCastException here.
        handleViewEvent(event as AuthSettingsEvent)
    }

    fun handleViewEvent(event: AuthSettingsEvent) {
        when (event) {
            BackClick -> {
                router.navigateBack()
            }

            ChangeLoginSettingClick -> {
                router.navigator.navigateTo(ChangeLoginRoute, false)
            }

            ChangePasswordSettingClick -> {
                router.navigator.navigateTo(ChangePasswordRoute, false)
            }

            SetupQuickLoginSettingClick -> {
                // Quick login setup goes through the router's quickLoginActions with the router's
                // host, not through the navigator like the other settings.
                router.quickLoginActions.setupQuickLogin(router.host)
            }

            AuthorizedDevicesSettingClick -> {
                router.navigator.navigateTo(AuthorizedDevicesRoute, false)
            }

            CardsForAuthSettingClick -> {
                router.navigator.navigateTo(CardsForAuthRoute, false)
            }

            BiometricsSwitchStateClick -> {
                updateState(AuthAction(this, 3))
            }

            ClearLoginSettingClick -> {
                updateState(AuthAction(this, 4))
            }

            PasswordReminderSettingClick -> {
                // The session is cleared before the confirmation message and the analytics call,
                // so both happen only after clearSession returns without throwing.
                ssoActions.clearSession()
                router.showSuccessMessage(AuthSettingsStrings.authsettings_password_reminder_on_remember_notification)
                analyticsEventHandler.onRememberPasswordRenewClick()
            }

            PasswordReminderOffClick -> {
                router.navigator.navigateTo(PasswordReminderOffRoute, false)
                analyticsEventHandler.onRememberPasswordDenyClick()
            }

            is FingerPrintSwitchSettingChanged -> {
                // Switching fingerprint off asks for confirmation through a dialog when a browser
                // is available, and finishes SSO at once otherwise.
                if (!event.value) {
                    if (ssoActions.isBrowserAvailable()) {
                        DialogsNavigationHandler.showDialogWithCallback(router.navigator, AuthAction(this, 0))
                    } else {
                        ssoActions.finishSso()
                    }
                } else {
                    // Switching it on registers the SSO callbacks only when no browser is
                    // available; with a browser this branch does nothing.
                    if (!ssoActions.isBrowserAvailable()) {
                        ssoActions.registerSsoCallback(
                            onSuccessCallback = StateUpdateAction(this, 6),
                            onErrorCallback = StateUpdateAction(this, 7)
                        )
                    }
                }
            }

            is SilentBiometricsSettingChanged -> {
                when (event.value) {
                    true -> {
                        // Turning silent biometrics on leaves silentBiometricsSwitchState
                        // untouched here; any change to it has to come from the success or error
                        // callback.
                        ssoActions.registerSilentBiometrics(
                            onSuccessCallback = StateUpdateAction(this, 4),
                            onErrorCallback = StateUpdateAction(this, 5)
                        )
                    }
                    else -> {
                        // Turning it off starts SSO and clears the switch right away, without
                        // waiting for any result.
                        ssoActions.startSso()
                        updateState { copy(silentBiometricsSwitchState = false) }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // The delegate is reset before super.onCleared so the holder no longer keeps one for this
        // screen after the ViewModel is gone.
        AuthSettingsComponentHolder.componentDelegate = null
        super.onCleared()
    }

    companion object {

        const val INITIAL_VALUE = 0

        private fun createInitialState(
            rootCheckActions: RootCheckActions,
            ssoActions: SsoActions
        ): AuthSettingsViewState {
            val currentSsoProvider = ssoActions.currentSsoProvider()
            val isBrowserAvailable = ssoActions.isBrowserAvailable()
            val isSsoAvailable = ssoActions.isSsoAvailable()
            // Needs both Android 11 (API 30, VERSION_CODES.R) or newer and available SSO; on API
            // 29 this is false even when SSO is available.
            val isBiometricsExists = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && ssoActions.isSsoAvailable()
            val isSilentBiometricsExists = ssoActions.isSsoEnabled()
            val isRooted = rootCheckActions.isDeviceRooted()
            // The login setting shows only on a non-rooted device with no SSO session; a rooted
            // device hides it whatever the session state.
            val isLoginSettingVisible = isRooted.not() && !ssoActions.hasSsoSession()
            // biometricsSwitchState starts false and is overwritten by the first value from
            // biometricsStateFlow; isLoginButtonVisible follows browser availability and
            // silentBiometricsSwitchState follows isSsoEnabled.
            return AuthSettingsViewState(
                currentSsoProvider = currentSsoProvider,
                isLoginButtonVisible = isBrowserAvailable,
                silentBiometricsSwitchState = isSilentBiometricsExists,
                isLoginSettingVisible = isLoginSettingVisible,
                isSsoExists = isSsoAvailable,
                isBiometricsExists = isBiometricsExists,
                biometricsSwitchState = false,
                biometricsSwitchEnabled = true
            )
        }
    }
}
