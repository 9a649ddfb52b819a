/*
 * Immutable button appearance: title resource, loading flag and enabled flag.
 */
package ru.telvoro.garronia.presentation.model.closecard

import androidx.compose.runtime.Immutable

@Immutable
data class ButtonModel(
    val titleResId: Int,
    val isLoading: Boolean,
    val isEnabled: Boolean,
)
