/*
 * Immutable state of the authentication settings screen: the current login plus flags for
 * biometrics, silent biometrics, login settings, password reminder and card sign-in.
 */
package app.auth.state

import ru.telvoro.core.mvvm.CoreViewState

data class AuthSettingsViewState(
    val login: String,
    val isBiometricsExists: Boolean,
    val isSilentBiometricsExists: Boolean,
    val isLoginSettingsVisible: Boolean,
    val isBiometricsAvailable: Boolean,
    val isSilentBiometricsAvailable: Boolean,
    val isPasswordReminderVisible: Boolean,
    val isCardsForAuthAvailable: Boolean,
) : CoreViewState
