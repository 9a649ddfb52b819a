/*
 * Two-state model: NotEnabled carries nothing, while Enabled wraps a StateUpdate of any type.
 */
package ru.telvoro.accounttransfers.presentation.model.topup

import androidx.compose.runtime.Immutable
import gartero.ui.util.StateUpdate

@Immutable
sealed interface FastTopUpBanksState {
    /**
     * The value RalbeLioState.defaultInstance starts from.
     */
    data object NotEnabled : FastTopUpBanksState

    /**
     * The star projection lets Enabled hold a StateUpdate with any payload type.
     */
    data class Enabled(
        val itemsState: StateUpdate<*>,
    ) : FastTopUpBanksState
}
