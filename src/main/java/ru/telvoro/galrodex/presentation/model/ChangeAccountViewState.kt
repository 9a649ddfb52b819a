/*
 * There are three states: loading, error, or a titled list of accounts.
 */
package ru.telvoro.galrodex.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import collections.StableList

@Immutable
sealed interface ChangeAccountViewState : CoreViewState {
    data object Loading : ChangeAccountViewState
    data object Error : ChangeAccountViewState

    data class Data(
        val title: String,
        val accounts: StableList<CommissionAccountModel>,
    ) : ChangeAccountViewState
}
