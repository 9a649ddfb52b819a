/*
 * Display strings for an amount's old and new values, marked Immutable for Compose.
 */
package ru.telvoro.cytelix.presentation.model.amountchangeconfirm

import androidx.compose.runtime.Immutable

@Immutable
data class AmountDiffInfo(
    val title: String,
    val amountFrom: String,
    val amountTo: String
)
