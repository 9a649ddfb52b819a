/*
 * Immutable state for the add-address screen, holding the query field, a list of address strings
 * and button flags, all defaulted so AddAddressViewState() needs no arguments.
 */
package ru.telvoro.accruals.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class AddAddressViewState(
    val query: TextFieldValue = TextFieldValue(),
    val addresses: StableList<String> = StableList(emptyList()),
    val isButtonEnabled: Boolean = false,
    val isButtonLoading: Boolean = false
) : CoreViewState
