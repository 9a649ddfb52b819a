/*
 * Balance visibility plus a tooltip flag that defaults to false.
 */
package ru.telvoro.balanceV2.domain.entity

import ru.telvoro.businessmodel.balance.BalanceVisibility

data class BalanceVisibilityEntity(
    val balanceVisibility: BalanceVisibility,
    val showTooltip: Boolean = false,
)
