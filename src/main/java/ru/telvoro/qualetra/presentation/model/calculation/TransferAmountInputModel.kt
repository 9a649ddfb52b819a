/*
 * Immutable state of an amount input field; the defaults describe an empty, invalid, idle field
 * with no error and no hint.
 */
package ru.telvoro.qualetra.presentation.model.calculation

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

@Immutable
data class TransferAmountInputModel(
    val value: BigDecimal? = null,
    val isValid: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val hintText: String = "",
)
