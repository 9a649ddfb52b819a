/*
 * Holds a text field's value, error flag and message, and its read-only and lock-icon flags,
 * marked Immutable for Compose.
 */
package ru.telvoro.daldevan.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class InputState(
    val value: String = "",
    val isError: Boolean = false,
    val error: String? = null,
    val readOnly: Boolean = false,
    val showLockIcon: Boolean = false
)
