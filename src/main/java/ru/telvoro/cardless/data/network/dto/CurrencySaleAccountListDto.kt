/*
 * Serializable holder pairing accounts with nullable denomination, withdrawal-cap and
 * monthly-limit integers.
 */
package ru.telvoro.cardless.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CurrencySaleAccountListDto(
    val accounts: List<AccountDto>,
    val minDenomination: Int?,
    val maxWithdrawalAmount: Int?,
    val monthLimitRemaining: Int?,
)
