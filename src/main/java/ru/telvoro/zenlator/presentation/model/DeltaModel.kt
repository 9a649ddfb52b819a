/*
 * Pairs a change's display text with its exact BigDecimal amount.
 */
package ru.telvoro.zenlator.presentation.model

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

@Immutable
data class DeltaModel(
    val text: String,
    val deltaValue: BigDecimal, // величина изменения
)
