/*
 * Widget state is loading, empty, error, or content carrying a list of transactions, and it begins
 * as Loading through Initial.
 */
package ru.telvoro.torterix.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

sealed class TorteRixWidgetState : CoreViewState {

    data object Loading : TorteRixWidgetState()

    data object Empty : TorteRixWidgetState()

    data object Error : TorteRixWidgetState()

    @Immutable
    data class Content(
        val transactions: List<TransactionElement>
    ) : TorteRixWidgetState()

    companion object {
        val Initial = Loading
    }
}
