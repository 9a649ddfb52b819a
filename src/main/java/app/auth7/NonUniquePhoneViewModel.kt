/*
 * Holds the login-input state for the non-unique-phone screen and maps each input event to a state
 * update, an analytics call or a router navigation. The state starts with an empty, phone-type
 * login and no error. The alreadyOurClient flag seeds that state and also decides where Continue
 * and restore-by-phone lead.
 */
package app.auth7

import app.auth.events.ContinueClicked
import app.auth.events.LoginChanged
import app.auth.events.PasswordClicked
import app.auth.events.RestoreByPhoneClicked
import app.auth.events.RetryClicked
import app.auth.events.SecurityClicked
import app.auth.state2.InputLoginState
import auth2.AuthFlowEntry
import auth2.ClientStatusView
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.presentation.event.InputLoginEvent
import ru.telvoro.sso.presentation.model.PasswordScreenType
import ru.telvoro.sso.presentation.model.RestoreAccessFlowType
import ru.telvoro.sso.presentation.navigation.Router

class NonUniquePhoneViewModel(
    val alreadyOurClient: Boolean,
    private val router: Router,
    private val analytics: AnalyticsManager,
) : BaseViewModel<InputLoginState, InputLoginEvent>(
    InputLoginState(login = "", isTypePhoneLogin = true, loginError = null, alreadyOurClient = alreadyOurClient)
) {
    /**
     * Tracked once for each view model created, using the same flag that seeded the initial state.
     */
    init {
        analytics.trackToggle(alreadyOurClient)
    }

    override fun perform(viewEvent: InputLoginEvent) {
        when (viewEvent) {
            is LoginChanged -> {
                updateState { copy(login = viewEvent.login) }
            }

            is SecurityClicked -> {
                router.openSecurity()
            }

            is RetryClicked -> {
                updateState { copy(startedUseOtherAccount = true) }
            }

            is PasswordClicked -> {
                // A blank login, such as "" or "  ", is not sent on. Instead the cancel event is
                // tracked and loginError is set to true.
                if (stateData.login.isBlank()) {
                    analytics.trackPinCancelled()
                    updateState { copy(loginError = true) }
                } else {
                    // The password screen gets the current login as typed, with restore-access
                    // mode on.
                    router.openPasswordScreen(
                        PasswordScreenType.Login(stateData.login),
                        isRestoreAccess = true
                    )
                }
            }

            is ContinueClicked -> {
                // Existing clients go to help. Others are first tracked as an auth start from the
                // OTHER entry, then push settings open.
                if (alreadyOurClient) {
                    router.openHelp()
                } else {
                    analytics.trackAuthStart(AuthFlowEntry.OTHER)
                    router.openPushSettings()
                }
            }

            is RestoreByPhoneClicked -> {
                // The restore flow is always started with the phone flag set to true; only the
                // client status view depends on alreadyOurClient.
                router.openRestoreAccessWithParams(
                    RestoreAccessFlowType.NonUniquePhone(true),
                    if (alreadyOurClient) ClientStatusView.ALREADY_OUR_CLIENT_NON_UNIQUE else ClientStatusView.LOGIN
                )
            }
        }
    }
}
