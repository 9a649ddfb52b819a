/*
 * Holds the withdrawal flow's account number, balance, limits and the entered sum as text.
 */
package ru.telvoro.cardless.presentation.model.withdraw

import java.math.BigDecimal

internal data class CardlessWithdrawFlowState(
    val accountNumber: String,
    val accountAmount: BigDecimal,
    val minDenomination: Int,
    val maxWithdrawalAmount: Int,
    val monthLimit: Int,
    val sum: String,
)
