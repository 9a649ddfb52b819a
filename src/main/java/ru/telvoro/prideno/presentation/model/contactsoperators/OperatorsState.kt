/*
 * Pairs the defined-operator and all-operators loading states, both starting as Loading.
 */
package ru.telvoro.prideno.presentation.model.contactsoperators

import androidx.compose.runtime.Immutable

@Immutable
data class OperatorsState(
    val definedOperatorState: DefinedOperatorState = DefinedOperatorState.Loading,
    val allOperatorsState: AllOperatorsState = AllOperatorsState.Loading,

    ) {
    /**
     * True while either part equals Loading; false only once neither does.
     */
    val isLoadingOperators: Boolean
        get() = allOperatorsState == AllOperatorsState.Loading ||
            definedOperatorState == DefinedOperatorState.Loading
}
