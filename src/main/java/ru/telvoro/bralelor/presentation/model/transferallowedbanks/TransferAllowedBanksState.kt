/*
 * Three mutually exclusive states of the allowed-banks screen as CoreViewState: loading, a list of
 * banks, or an error that carries no details.
 */
package ru.telvoro.bralelor.presentation.model.transferallowedbanks

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed class TransferAllowedBanksState : CoreViewState {

    data object Loading : TransferAllowedBanksState()

    @Stable
    data class Content(
        val banks: List<AllowedBanksModel>
    ) : TransferAllowedBanksState()

    data object Error : TransferAllowedBanksState()
}
