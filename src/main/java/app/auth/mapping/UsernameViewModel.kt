/*
 * Backs a username entry screen. The initial state comes from the stored auth flow type and the
 * emails passed in. Events edit the name, validate it on next and route elsewhere. The emails list
 * decides both whether isEntity starts true and whether continue does anything.
 */
package app.auth.mapping

import app.authsession.AuthSessionStore
import app.authentication.events.UsernameBackEvent
import ru.telvoro.authentication.presentation.event.UsernameChangedEvent
import app.authentication.events.UsernameContinueEvent
import app.authentication.events.UsernameHelpEvent
import app.authentication.events.UsernameNextEvent
import app.authentication.events.UsernameSkipEvent
import auth.mapping.UsernameViewState
import ru.telvoro.authentication.infrastructure.analytics.AnalyticsManager
import ru.telvoro.authentication.presentation.event.UsernameViewEvent
import ru.telvoro.authentication.presentation.navigation.Router
import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.core.mvvm.typed.BaseViewModel

class UsernameViewModel(
    private val router: Router,
    authenticationMemory: AuthSessionStore,
    private val emails: List<String>?,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel<UsernameViewState, UsernameViewEvent>(
    initialState = createInitialState(authenticationMemory, emails)
) {

    override fun perform(event: UsernameViewEvent) {
        when (event) {
            is UsernameBackEvent -> {
                router.openSettings()
            }

            is UsernameHelpEvent -> {
                // Help closes the flow.
                router.closeFlow()
            }

            is UsernameChangedEvent -> {
                // Any edit, even to blank text, re-enables login; only a blank next press turns it
                // off.
                updateState { state ->
                    state.copy(
                        username = event.value,
                        isLoginEnabled = true
                    )
                }
            }

            is UsernameNextEvent -> {
                val username = getStateData().username

                // isBlank counts whitespace-only input as empty, so a value of two spaces disables
                // login. A non-blank name is passed on untrimmed, so " a1 " keeps its spaces.
                if (username.isBlank()) {
                    updateState { it.copy(isLoginEnabled = false) }
                } else {
                    router.showOptions(
                        username = username,
                        emails = emails
                    )
                }
            }

            is UsernameSkipEvent -> {
                // Only clears isEntity, with no navigation; nothing here sets it back to true.
                updateState { it.copy(isEntity = false) }
            }

            is UsernameContinueEvent -> {
                // With null or empty emails this event does nothing.
                if (!emails.isNullOrEmpty()) {
                    router.showSelectedItems(emails = emails)
                }
            }
        }
    }

    companion object {

        private fun createInitialState(
            authenticationMemory: AuthSessionStore,
            emails: List<String>?
        ): UsernameViewState {
            // Read once at construction: isButtonVisible is true only for AuthFlowType.EXIST, and
            // later changes in the store do not reach the state.
            val authFlowType = authenticationMemory.getAuthFlowType()

            return UsernameViewState(
                username = "",
                isLoginEnabled = true,
                isButtonVisible = authFlowType == AuthFlowType.EXIST,
                entity = null,
                isEntity = emails.isNullOrEmpty().not(),
            )
        }
    }
}
