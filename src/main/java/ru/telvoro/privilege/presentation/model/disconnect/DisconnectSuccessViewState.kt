/*
 * Screen state with the disconnect parameters and a restore-button loading flag, false by default.
 */
package ru.telvoro.privilege.presentation.model.disconnect

import ru.telvoro.core.mvvm.CoreViewState

data class DisconnectSuccessViewState(
    val params: DisconnectSuccessParams,
    val isRestoreButtonLoading: Boolean = false,
) : CoreViewState
