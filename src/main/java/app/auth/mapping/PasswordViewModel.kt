/*
 * Drives the password screen of the chain-based sign-in flow. The companion builds the starting
 * state from the username, the allowed fallback steps and the session's flow type, and perform
 * turns each screen event into a navigation call or a state change. Submitting sends either a
 * username-plus-password step or a password-only step through ChainFlowInteractor, then opens the
 * card list with the returned steps. The isLoading flag in state blocks repeated submits while
 * that coroutine runs.
 */
package app.auth.mapping

import app.authentication.events.ForgetPassword
import app.authentication.events.PasswordErrorDismissed
import app.authentication.events.PasswordTextChanged
import app.authentication.events.ProceedButtonPressed
import app.authentication.events.Settings
import app.authentication.events.Support
import app.authsession.AuthSessionStore
import authentication.AuthenticationStrings
import auth.mapping.PasswordViewState
import ru.telvoro.authentication.domain.entity.ChainResponseEntity
import ru.telvoro.authentication.domain.entity.ChainStepEntity
import ru.telvoro.authentication.domain.interactor.ChainFlowInteractor
import ru.telvoro.authentication.infrastructure.analytics.AnalyticsManager
import ru.telvoro.authentication.presentation.event.PasswordViewEvent
import ru.telvoro.authentication.presentation.navigation.Router
import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor

/**
 * authenticationMemory is read only once, for the flow type of the first state; username and
 * allowedSteps are kept and reused by perform.
 */
class PasswordViewModel(
    private val chainFlowInteractor: ChainFlowInteractor,
    internal val router: Router,
    authenticationMemory: AuthSessionStore,
    private val allowedSteps: List<ChainResponseEntity.Steps?>?,
    internal val resourceManager: ResourceManager,
    internal val analyticsManager: AnalyticsManager,
    private val username: String?,
    internal val crashlytics: Crashlytics
) : BaseViewModel<PasswordViewState, PasswordViewEvent>(
    initialState(username, allowedSteps, authenticationMemory.authFlowType)
) {

    companion object {
        /**
         * The title and the username field depend on type: EXIST gives the standard title and
         * hides the username field, and any other type gives the already-client title with
         * showUsername true. The error text depends on username instead: a non-empty username
         * picks the invalid-grant-username message, and a null or empty one picks the default
         * message.
         */
        private fun initialState(
            username: String?,
            allowedSteps: List<ChainResponseEntity.Steps?>?,
            type: AuthFlowType
        ): PasswordViewState {
            val showUsername = username.isNullOrEmpty()
            // The forgot-password link appears only when there is at least one allowed step,
            // matching the guard in the ForgetPassword branch.
            val showForgetPassword = !allowedSteps.isNullOrEmpty()

            val passwordTitle = if (type == AuthFlowType.EXIST) {
                AuthenticationStrings.authentication_password_standard_title
            } else {
                AuthenticationStrings.authentication_password_already_client_title
            }

            val errorMessage = if (!showUsername) {
                AuthenticationStrings.authentication_password_invalid_grant_username_error
            } else {
                AuthenticationStrings.authentication_password_default_error_message
            }

            return PasswordViewState(
                titleResId = passwordTitle,
                password = "",
                errorMessage = errorMessage,
                showUsername = type != AuthFlowType.EXIST,
                showSupport = true, // показываем всегда
                isLoading = false,
                showForgetPassword = showForgetPassword
            )
        }
    }

    internal val notificationInteractor: NotificationInteractor = NotificationInteractor

    override fun perform(event: PasswordViewEvent) {
        when (event) {
            is Settings -> router.openSettings()
            is Support -> router.closeFlow()
            is ForgetPassword -> {
                // With a null or empty list nothing happens, so the event is a no-op.
                if (!allowedSteps.isNullOrEmpty()) router.showSelectedItems(allowedSteps)
            }

            is PasswordErrorDismissed -> updateState { copy(showError = false) }

            is PasswordTextChanged -> {
                // Only the text is stored; the error flag stays as it is until it is dismissed or
                // the next submit.
                updateState { copy(password = event.value) }
            }

            is ProceedButtonPressed -> {
                // Пока идёт запрос, повторные нажатия игнорируются
                if (stateData.isLoading) return

                // A blank password, empty or whitespace only, never reaches the interactor and
                // just raises the error flag.
                if (stateData.password.isBlank()) {
                    updateState { copy(showError = true) }
                    return
                }

                // Set before launching, so a second press seen by the guard above returns early.
                updateState { copy(isLoading = true) }

                launchCoroutine(
                    onError = ::baseHandler,
                ) {

                    // The step type is chosen by username, not by the showUsername flag. For
                    // example, username "abc" with password "p1" sends UsernamePassword("abc",
                    // "p1"), while a null or "" username sends Password("p1").
                    val entity = if (username?.isNotEmpty() == true) {
                        ChainStepEntity.UsernamePassword(username, stateData.password)
                    } else {
                        ChainStepEntity.Password(stateData.password)
                    }

                    val steps = chainFlowInteractor.executeStep(
                        entity
                    )


                    // A null response opens nothing and leaves the user on this screen.
                    steps?.let {
                        router.showCardList(it.allowedSteps, false)
                    }

                    // Reached only after executeStep returns; if it throws, control goes to
                    // baseHandler instead.
                    updateState { copy(isLoading = false) }
                }
            }
        }
    }
}
