/*
 * Confirms a password change from the OTP view state. It first marks the state as updating. When
 * the feature check passes, it confirms the OTP with the new password and reacts to the outcome;
 * otherwise it hands the new password to the SSO token request along with success, cancel and
 * error callbacks.
 */
package app.authsettings.flow

import authsettings.AuthSettingsStrings
import app.auth.state.ChangePasswordOtpViewState
import ru.telvoro.authsettings.domain.entity.ChangePasswordOtpEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

suspend fun ChangePasswordViewModel.confirmChangePasswordOtp() {

    updateState {
        (stateData as ChangePasswordOtpViewState).copy(
            updatingState = true
        )
    }
    if (configsActions.isFeatureEnabled()) {
        val entity = ChangePasswordOtpEntity(
            (stateData as ChangePasswordOtpViewState).newPassword
        )
        val confirmOtpResult = changeCredentialsInteractor.repository.confirmOtp(entity)
        // Success clears the session, leaves the screen and shows the success message;
        // updatingState is not reset on this path.
        if (confirmOtpResult is OtpConfirmationResult.Success) {
            ssoActions.clearSession()
            router.navigateBack()
            router.showSuccessMessage(AuthSettingsStrings.authsettings_change_password_suceess_message)
        }
        if (confirmOtpResult is OtpConfirmationResult.Failed) {
            // A failure is rethrown to the caller of this suspend function, and updatingState
            // stays true here.
            throw confirmOtpResult.cause
        }
        if (confirmOtpResult is OtpConfirmationResult.Cancelled) {
            // Only a cancelled confirmation resets updatingState to false.
            updateState { (stateData as ChangePasswordOtpViewState).copy(updatingState = false) }
        }
    } else {
        val newPassword = (stateData as ChangePasswordOtpViewState).newPassword
        ssoActions.requestSsoToken(
            newPassword = newPassword,
            success = SsoCallbackLambda(this, 0),
            cancel = StateUpdateLambda(24),
            error = SsoCallbackLambda(this, 1)
        )
    }
}
