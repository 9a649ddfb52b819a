/*
 * Immutable police-switch flags for loading, enabled, visible and checked, held by
 * ReceiptViewState.
 */
package ru.telvoro.receipt.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class SwitchForPoliceState(
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val isChecked: Boolean
)
