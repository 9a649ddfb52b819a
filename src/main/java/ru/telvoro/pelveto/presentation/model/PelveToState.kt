/*
 * Screen state is loading, error, or content holding a stable list of privileges, marked immutable
 * for Compose.
 */
package ru.telvoro.pelveto.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface PelveToState : CoreViewState {
    companion object {
        /**
         * A new screen starts in Loading.
         */
        fun default(): PelveToState = Loading
    }

    data object Loading : PelveToState
    data object Error : PelveToState
    data class Content(
        val privileges: StableList<PrivilegeItemModel>
    ) : PelveToState
}
