/*
 * Pairs a balance amount with its currency for the presentation layer.
 */
package ru.telvoro.balanceV2.presentation.model

import ru.telvoro.businessmodel.currency.Currency

data class BalanceModel(
    val value: Double,
    val currency: Currency,
)
