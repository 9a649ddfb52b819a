package app.authsettings.flow

import app.account.events.LoginInput
import app.account.events.PasswordInput
import app.account.events.SideEffectEvent
import app.auth.state.ChangeLoginViewState

// Kind 0 applies a password input, any other kind a login input; each clears its own error message.
class DeviceStateUpdater(
    private val event: SideEffectEvent,
    private val kind: Int,
) : (ChangeLoginViewState) -> ChangeLoginViewState {
    /**
     * Kind must match the event type. Kind 0 with anything but PasswordInput, or another kind with
     * anything but LoginInput, fails the cast.
     */
    override fun invoke(state: ChangeLoginViewState): ChangeLoginViewState = when (kind) {
        0 -> state.copy(
            passwordValue = (event as PasswordInput).password,
            passwordErrorMessage = null,
        )
        else -> state.copy(
            loginValue = (event as LoginInput).login,
            loginErrorMessage = null,
        )
    }
}
