/*
 * Holds how a balance is displayed: whether its decimal part shows and which visibility state
 * applies.
 */
package ru.telvoro.mainv2.domain.entity

import ru.telvoro.businessmodel.balance.BalanceVisibility

/**
 * By default decimals are shown and the balance is visible.
 */
data class BalanceVisibleSettings(
    val isBalanceDecimalVisible: Boolean = true,
    val balanceVisibility: BalanceVisibility = BalanceVisibility.Visible
)
