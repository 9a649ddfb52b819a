/*
 * Holds read-only Compose UI state for an expandable section with broker and time
 * title–description pairs.
 */
package ru.telvoro.gartero.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class RepositSafetyModel(
    val title: String,
    val isExpanded: Boolean,
    val brokerTitle: String,
    val brokerDescription: String,
    val timeTitle: String,
    val timeDescription: String
)
