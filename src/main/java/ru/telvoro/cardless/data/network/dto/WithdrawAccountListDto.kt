/*
 * Serializable list of AccountDto entries plus three integer amounts, each of which may be null.
 */
package ru.telvoro.cardless.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawAccountListDto(
    val accounts: List<AccountDto>,
    val minDenomination: Int?,
    val maxWithdrawalAmount: Int?,
    val monthLimitRemaining: Int?
)
