package ru.telvoro.dalvinia.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
internal data class AccountCellModel(
    val account: AccountModel,
    val shouldShowTextIcon: Boolean
)
