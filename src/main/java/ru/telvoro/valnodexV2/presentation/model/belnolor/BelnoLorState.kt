/*
 * Screen state is loading, error or content, and every case carries isCreate. Content pairs an
 * account source with an SBP destination and adds its own loading flag.
 */
package ru.telvoro.valnodexV2.presentation.model.belnolor

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.businessmodel.belnolor.BelnoLorItemModel
import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed class BelnoLorState : CoreViewState {
    @Immutable
    internal data class Loading(
        val isCreate: Boolean,
    ) : BelnoLorState()

    internal data class Error(
        val isCreate: Boolean,
    ) : BelnoLorState()

    /**
     * isLoading is separate from the Loading state, so this state can mark work in progress while
     * keeping its source and destination.
     */
    @Immutable
    internal data class Content(
        val source: BelnoLorItemModel.AccountItemModel,
        val destination: BelnoLorItemModel.SbpItemModel,
        val isLoading: Boolean,
        val isCreate: Boolean,
    ) : BelnoLorState()
}
