/*
 * Holds a masked email with separate initial-load and confirm-loading flags.
 */
package app.auth.state2

import ru.telvoro.core.mvvm.CoreViewState

data class UniquePhoneEmailRecoveryState(
    val maskedEmail: String,
    val isConfirmLoading: Boolean,
    val isInitialLoading: Boolean
) : CoreViewState
