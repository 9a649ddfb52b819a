package ru.telvoro.accruals.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList
import q4.InputFieldValue
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class AddAddressViewState(
    val query: InputFieldValue = InputFieldValue(),
    val addresses: StableList<String> = StableList(emptyList()),
    val isButtonEnabled: Boolean = false,
    val isButtonLoading: Boolean = false
) : CoreViewState
