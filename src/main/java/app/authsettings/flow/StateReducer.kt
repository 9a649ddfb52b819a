/*
 * Transforms view state: each caseIndex casts the incoming state to one view-state type and
 * returns a copy with one or two fields set or flipped. Cases 0 to 4 take AuthSettingsViewState, 5
 * to 8 AuthorizedDevicesViewState, 9 to 11 CardsForAuthViewState and 12 to 16
 * ChangeLoginViewState. Cases 17 to 25 take ChangePasswordOtpViewState, except 24, and 26 onward
 * take ChangePasswordViewState. Instances are passed to a state update call, such as
 * viewModel.updateState(StateReducer(3)) in DialogActionHandler.
 */
package app.authsettings.flow

import app.auth.state.AuthSettingsViewState
import app.auth.state.AuthorizedDevicesViewState
import app.auth.state.CardsForAuthViewState
import app.auth.state.ChangeLoginViewState
import app.auth.state.ChangePasswordOtpViewState
import app.auth.state.ChangePasswordViewState

// Picks one of several state updates by caseIndex; each index expects its own state type.
class StateReducer<T>(val caseIndex: Int) : Function1<T, T> {
    /**
     * A state of the wrong type for the index fails with ClassCastException before copy is called,
     * so the caller must pair each index with its own state type.
     */
    override fun invoke(state: T): T {
        when(caseIndex) {
            0 -> return (state as AuthSettingsViewState).copy(isBiometricsExists = true) as T
            1 -> return (state as AuthSettingsViewState).copy(isBiometricsExists = true, isSilentBiometricsExists = true) as T
            2 -> return (state as AuthSettingsViewState).copy(isSilentBiometricsExists = false) as T
            3 -> return (state as AuthSettingsViewState).copy(isBiometricsExists = false,
                       isSilentBiometricsExists = false) as T
            4 -> return (state as AuthSettingsViewState).copy(isSilentBiometricsExists = false) as T
            // Cases 5 and 6 both clear the pending device by setting it to null.
            5 -> return (state as AuthorizedDevicesViewState).copy(pendingDevice = null) as T
            6 -> return (state as AuthorizedDevicesViewState).copy(pendingDevice = null) as T
            // Cases 7 and 8 set isLoading and isError to opposite values, so after either one the
            // devices state is not both loading and in error.
            7 -> return (state as AuthorizedDevicesViewState).copy(isLoading = false, isError = true) as T
            8 -> return (state as AuthorizedDevicesViewState).copy(isLoading = true, isError = false) as T
            9 -> return (state as CardsForAuthViewState).copy(isLoading = true, isError = false) as T
            // Case 10 sets only isError and leaves isLoading as it was, unlike case 7.
            10 -> return (state as CardsForAuthViewState).copy(isError = true) as T
            11 -> return (state as CardsForAuthViewState).copy(isOtpRequestProcessing = false) as T
            12 -> {
                val loginState = state as ChangeLoginViewState
                // The toggle cases (12, 17, 19, 27, 28 and the default) flip the current value, so
                // applying one twice restores it: hidden true becomes false, then true again.
                return loginState.copy(passwordHidden = !loginState.passwordHidden) as T
            }
            13 -> return (state as ChangeLoginViewState).copy(isLoading = false) as T
            // Cases 14 and 15 mirror each other: showing the login rules hides the forgot-password
            // button, and the other way round.
            14 -> return (state as ChangeLoginViewState).copy(showForgotPasswordButton = false, showLoginRules = true) as T
            15 -> return (state as ChangeLoginViewState).copy(showForgotPasswordButton = true, showLoginRules = false) as T
            16 -> return (state as ChangeLoginViewState).copy(isLoading = true) as T
            17 -> {
                val otpState = state as ChangePasswordOtpViewState
                return otpState.copy(newPasswordHidden = !otpState.newPasswordHidden) as T
            }
            18 -> return (state as ChangePasswordOtpViewState).copy(isLoading = false) as T
            19 -> {
                val otpState = state as ChangePasswordOtpViewState
                return otpState.copy(newPasswordRepeatHidden = !otpState.newPasswordRepeatHidden) as T
            }
            20 -> return (state as ChangePasswordOtpViewState).copy(showPasswordRules = true) as T
            21 -> return (state as ChangePasswordOtpViewState).copy(showPasswordRules = false) as T
            22 -> return (state as ChangePasswordOtpViewState).copy(isLoading = true) as T
            23 -> return (state as ChangePasswordOtpViewState).copy(isLoading = false) as T
            // Case 24 never returns a state. It throws the value it was given, so it only works
            // when invoked with a Throwable, and any other input fails at the cast.
            24 -> throw state as Throwable
            25 -> return (state as ChangePasswordOtpViewState).copy(isLoading = false) as T
            26 -> return (state as ChangePasswordViewState).copy(isLoading = false) as T
            27 -> {
                val passwordState = state as ChangePasswordViewState
                return passwordState.copy(currentPasswordHidden = !passwordState.currentPasswordHidden) as T
            }
            28 -> {
                val passwordState = state as ChangePasswordViewState
                return passwordState.copy(newPasswordHidden = !passwordState.newPasswordHidden) as T
            }
            else -> {
                // Every index outside 0 to 28, including negative ones, flips
                // newPasswordRepeatHidden on a ChangePasswordViewState.
                val passwordState = state as ChangePasswordViewState
                return passwordState.copy(newPasswordRepeatHidden = !passwordState.newPasswordRepeatHidden) as T
            }
        }
    }
}
