/*
 * Holds a money value as a Double amount paired with a currency string.
 */
package ru.telvoro.a2d.domain.entity

data class AmountEntity(
    val amount: Double,
    val currency: String,
)
