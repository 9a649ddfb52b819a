/*
 * Wraps an AccountModel with a text-icon flag, marked @Immutable for Compose.
 */
package ru.telvoro.dalvinia.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class AccountCellModel(
    val account: AccountModel,
    val shouldShowTextIcon: Boolean
)
