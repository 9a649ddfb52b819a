/*
 * Holds curried callbacks: each one takes the short-code view model and returns the handler the
 * screen calls, for a dialog confirmation, a biometric prompt result, or a state update. A
 * decrypted password is verified in a coroutine whose errors go through AuthErrorHandler in
 * biometric mode. Every other prompt result is reported to analytics and the non-fatal logger
 * after its branch runs.
 */
package app.auth7

import android.content.DialogInterface
import app.auth.commands.ShowBiometricsDisabledCommand
import app.auth.state2.EnterShortCodeViewState
import app.sso.AuthResult
import app.sso.AuthSkippedResult
import app.sso.BiometricFailedResult
import app.sso.BiometricLockoutResult
import app.sso.BiometricSuccessResult
import app.auth4.CancelledResult
import app.auth4.DecryptPasswordSuccessResult
import app.auth4.SsoStrings
import ru.telvoro.sso.infrastructure.logger.SsoNonFatalException

internal object BiometricAuthCallbacks {

    /**
     * Confirming the dialog shows loading and resets the session on an IO coroutine with no
     * exception, after tracking that the OTP was shown.
     */
    val enableBiometric = { viewModel: EnterShortCodeViewModel ->
        { _: DialogInterface ->
            viewModel.apply {
                analyticsManager.trackOtpShown()
                updateState { copy(isLoading = true) }
                launchIOCoroutine {
                    resetSession(null)
                }
            }
            // apply returns the view model, so Unit is returned explicitly to make the handler a
            // (DialogInterface) -> Unit.
            Unit
        }
    }

    val onBiometricLaunchResult = { viewModel: EnterShortCodeViewModel ->
        { authResult: AuthResult ->
            viewModel.apply {
                when (authResult) {
                    is AuthSkippedResult -> Unit
                    is CancelledResult -> Unit

                    is DecryptPasswordSuccessResult -> {
                        // isLoading stays true here; AuthErrorHandler clears it if verifyPassword
                        // throws.
                        val password = authResult.password
                        updateState { copy(isLoading = true) }
                        launchCoroutine(onError = AuthErrorHandler.handle(this, byBiometrics = true)) {
                            verifyPassword(password)
                        }
                    }

                    is BiometricFailedResult -> {
                        updateState { copy(isLoading = false) }
                        router.showMessageRes(SsoStrings.sso_enter_short_code_biometric_failed_error_message)
                    }

                    is BiometricSuccessResult -> {
                        // This result turns biometrics off, tells the screen so, and sets the
                        // firstLaunch and pinEnabled preferences to true.
                        updateState { copy(isLoading = false) }
                        biometricsActions.disableBiometrics()
                        commands.send(ShowBiometricsDisabledCommand)
                        ssoPreferences.firstLaunch = true
                        ssoPreferences.pinEnabled = true
                    }

                    is BiometricLockoutResult -> {
                        // A lockout only shows a message and leaves isLoading as it was.
                        router.showMessageRes(SsoStrings.sso_enter_short_code_biometric_lockout_error_message)
                    }

                    else -> {
                        updateState { copy(isLoading = false) }
                        router.showMessageRes(SsoStrings.sso_enter_short_code_biometric_unknown_error_message)
                    }
                }

                // Skipped and cancelled results also reach this point, so they are tracked and
                // logged as non-fatals too.
                if (authResult !is DecryptPasswordSuccessResult) {
                    analyticsManager.trackBiometricPrompt(authResult)
                    nonFatalLogger.log(SsoNonFatalException.DecryptBiometricsException(authResult))
                }
            }
            Unit
        }
    }

    // Only the biometrics flag is replaced, the rest of the state is kept.
    val onBiometricButtonClick = { viewModel: EnterShortCodeViewModel ->
        { state: EnterShortCodeViewState ->
            state.copy(
                biometricsAvailable = viewModel.biometricsActions.isBiometricsEnabled() &&
                    viewModel.biometricsActions.isBiometricsAvailable() &&
                    viewModel.onePinInformationInteractor.isEnabled(),
            )
        }
    }

}
