/*
 * Progress shown on a goal card: both balances are text rather than numbers, and targetBalance may
 * be null.
 */
package ru.telvoro.pririnix.presentation.model.widget

import androidx.compose.runtime.Immutable

@Immutable
public data class ProgressModel(
    public val currentBalance: String,
    public val targetBalance: String? = null,
    public val progressValue: Float,
)
