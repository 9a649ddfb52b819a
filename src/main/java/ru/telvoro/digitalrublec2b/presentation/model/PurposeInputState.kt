/*
 * Holds purpose text and optional hint; defaults give an empty, hint-less field.
 */
package ru.telvoro.digitalrublec2b.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class PurposeInputState(
    val text: String = "",
    val hint: String? = null,
)
