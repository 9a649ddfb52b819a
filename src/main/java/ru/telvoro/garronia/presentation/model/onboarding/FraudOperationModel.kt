/*
 * Three display strings for one operation, attached optionally to an onboarding screen model.
 */
package ru.telvoro.garronia.presentation.model.onboarding

import androidx.compose.runtime.Immutable

@Immutable
data class FraudOperationModel(
    val title: String,
    val subtitle: String,
    val titleRight: String
)
