/*
 * Holds an amount field's value, error text and trailing icon id, each defaulting to null.
 */
package ru.telvoro.digitalrublec2b.presentation.model

import androidx.compose.runtime.Immutable

import java.math.BigDecimal

@Immutable
data class AmountInputState(
    val amount: BigDecimal? = null,
    val errorText: String? = null,
    val trailingIconId: Int? = null
)
