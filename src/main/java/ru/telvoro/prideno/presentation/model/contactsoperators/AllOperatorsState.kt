/*
 * Represents operator list state as exactly one of four cases: loading, error, refresh loading, or
 * content.
 */
package ru.telvoro.prideno.presentation.model.contactsoperators

import androidx.compose.runtime.Stable

@Stable
sealed interface AllOperatorsState {
    data object Loading : AllOperatorsState

    data object Error : AllOperatorsState

    data object RefreshLoading : AllOperatorsState

    data class Content(val operators: List<UiOperatorItem>) : AllOperatorsState
}
