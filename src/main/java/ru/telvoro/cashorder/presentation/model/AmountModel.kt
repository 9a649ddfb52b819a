/*
 * Amount state with optional limits, a message, an error flag and a delay; @Immutable lets Compose
 * skip unchanged values.
 */
package ru.telvoro.cashorder.presentation.model

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

@Immutable
data class AmountModel(
    val amount: BigDecimal,
    val minLimit: Long?,
    val maxLimit: Long?,
    val message: String,
    val isError: Boolean,
    val delayMillis: Long,
)
