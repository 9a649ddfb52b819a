/*
 * Turns errors from the short-code login screen into screen reactions. handle builds a consumer
 * that records each error in analytics, then picks a reaction by exception type, with one branch
 * set for biometric login and one for PIN login. Most branches set isLoading to false, but
 * session-expiry cases start an IO coroutine that resets the session instead. The consumer works
 * through the given view model's router, state, command channel, notifications and logger, so it
 * must be built for the same view model whose errors it receives.
 */
package app.auth7

import app.auth.commands.ShowWrongPinCommand
import app.auth4.SsoStrings
import ru.telvoro.core.exception.NetworkConnectionException
import ru.telvoro.core.exception.UnknownNetworkException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.sso.infrastructure.exception.AuthByPinAttemptsExpiredException
import ru.telvoro.sso.infrastructure.exception.AuthByPinWrongCredentialsException
import ru.telvoro.sso.infrastructure.exception.BlockedUserException
import ru.telvoro.sso.infrastructure.exception.OutdatedVersionAppException
import ru.telvoro.sso.infrastructure.exception.RefreshTokenExpiredException
import ru.telvoro.sso.infrastructure.logger.SsoNonFatalException
import ru.telvoro.sso.presentation.model.ErrorTemplateModel

internal object AuthErrorHandler {

    /**
     * The result is a consumer rather than a direct call, so it can be handed to launchCoroutine
     * as onError, as BiometricAuthCallbacks does with byBiometrics = true.
     */
    fun handle(viewModel: EnterShortCodeViewModel, byBiometrics: Boolean) = ConsumerForAll { e ->
        viewModel.run {
            router.apply {
                // Tracking runs before any branch, so every error is counted, including ones that
                // only reset the session.
                viewModel.analyticsManager.trackRegistrationError(e)

                if (byBiometrics) {
                    when (e) {

                        is BlockedUserException -> {
                            showErrorScreen(ErrorTemplateModel.AccessDenied(true))
                            updateState { copy(isLoading = false) }
                        }

                        is RefreshTokenExpiredException -> {
                            // The session reset runs on an IO coroutine and receives the
                            // exception; isLoading is left unchanged in this branch.
                            launchIOCoroutine { resetSession(e) }
                        }

                        is OutdatedVersionAppException -> {
                            openError()
                            updateState { copy(isLoading = false) }
                        }

                        is NetworkConnectionException, is UnknownNetworkException -> {
                            // The shared network notification is copied with its duration set to
                            // Normal before it is shown.
                            globalNotifications.show(
                                ssoNotifications.networkErrorNotification()
                                    .copy(duration = Notification.Duration.Normal)
                            )
                            updateState { copy(isLoading = false) }
                        }

                        else -> {
                            // Unmatched errors are logged as a biometric non-fatal before the
                            // generic short-code error message is shown.
                            nonFatalLogger.log(SsoNonFatalException.EnterByBiometricsException(e))
                            updateState { copy(isLoading = false) }
                            showMessageRes(SsoStrings.sso_enter_short_code_default_error_message)
                        }
                    }
                } else {
                    // Only the PIN path handles wrong-credential and attempts-expired errors; in
                    // the biometric path they fall through to the else branch.
                    when (e) {
                        is AuthByPinWrongCredentialsException -> {
                            // If the exception carries attemptsLeft = 2, the state gets
                            // attemptsNumber = 2 and isCodeError = true; isLoading is not changed
                            // here.
                            val attemptsLeft = e.attemptsLeft
                            commands.send(ShowWrongPinCommand)
                            updateState {
                                copy(
                                    attemptsNumber = attemptsLeft,
                                    isCodeError = true,
                                )
                            }
                        }

                        is AuthByPinAttemptsExpiredException, is RefreshTokenExpiredException -> {
                            // Both exhausted PIN attempts and an expired refresh token reset the
                            // session, passing the exception on.
                            launchIOCoroutine { resetSession(e) }
                        }

                        is BlockedUserException -> {
                            showErrorScreen(ErrorTemplateModel.AccessDenied(true))
                            updateState { copy(isLoading = false) }
                        }

                        is OutdatedVersionAppException -> {
                            openError()
                            updateState { copy(isLoading = false) }
                        }

                        is NetworkConnectionException, is UnknownNetworkException -> {
                            globalNotifications.show(
                                ssoNotifications.networkErrorNotification()
                                    .copy(duration = Notification.Duration.Normal)
                            )
                            updateState { copy(isLoading = false) }
                        }

                        else -> {
                            // This fallback matches the biometric one but logs the error as a PIN
                            // non-fatal.
                            nonFatalLogger.log(SsoNonFatalException.EnterByPinException(e))
                            showMessageRes(SsoStrings.sso_enter_short_code_default_error_message)
                            updateState { copy(isLoading = false) }
                        }
                    }
                }
            }
        }
    }
}
