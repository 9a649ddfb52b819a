/*
 * Carries three Int amounts and one Boolean flag as a value-compared data class.
 */
package ru.telvoro.cardless.domain.entity

data class LimitsEntity(
    val minDenomination: Int,
    val maxWithdrawalAmount: Int,
    val monthLimitRemaining: Int,
    val hasAnyAccounts: Boolean,
)
