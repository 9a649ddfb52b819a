/*
 * Models loading the operator for a selected number: pending, failed with a string resource
 * message, or resolved to one operator item.
 */
package ru.telvoro.prideno.presentation.model.contactsoperators

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

@Stable
sealed interface DefinedOperatorState {
    data object Loading : DefinedOperatorState
    data class Error(@StringRes val errorMessageId: Int) : DefinedOperatorState
    data class Content(val operatorItem: UiOperatorItem.Operator) : DefinedOperatorState
}
