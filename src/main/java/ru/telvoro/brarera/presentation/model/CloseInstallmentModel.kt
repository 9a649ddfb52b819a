/*
 * Describes the close-installment button: label, tooltip texts, availability, and a loading flag
 * defaulting to false.
 */
package ru.telvoro.brarera.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class CloseInstallmentModel(
    val tooltipTitle: String,
    val tooltipDescription: String,
    val buttonText: String,
    val available: Boolean,
    val loading: Boolean = false
)
