/*
 * Writes one password field of ChangePasswordViewState from an input event. When updateTarget is 0
 * it sets currentPassword and clears its error; any other value sets newPassword and clears both
 * the new and repeat errors.
 */
package app.authsettings.flow

import app.account.events.ChangePasswordStateUpdate
import app.account.events.EnterCurrentPasswordInput
import app.account.events.EnterNewPasswordInput
import app.auth.state.ChangePasswordViewState

class StateFieldUpdater(
    private val viewEvent: ChangePasswordStateUpdate,
    private val updateTarget: Int
) : (ChangePasswordViewState) -> ChangePasswordViewState {
    /**
     * The event must match the target, EnterCurrentPasswordInput for 0 and EnterNewPasswordInput
     * otherwise, or the cast throws ClassCastException.
     */
    override fun invoke(state: ChangePasswordViewState): ChangePasswordViewState {
        return when (updateTarget) {
            0 -> state.copy(
                currentPassword = (viewEvent as EnterCurrentPasswordInput).password,
                currentPasswordErrorMessage = null,
            )
            else -> state.copy(
                newPassword = (viewEvent as EnterNewPasswordInput).password,
                newPasswordErrorMessage = null,
                newPasswordRepeatErrorMessage = null,
            )
        }
    }
}
