/*
 * Immutable state for an amount input field; amount is nullable, alongside an error flag, hint
 * text and placeholder text.
 */
package ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

@Immutable
data class AmountInputModel(
    val amount: BigDecimal?,
    val isError: Boolean,
    val hintText: String,
    val inputPlaceHolder: String,
)
