/*
 * Serializable pair of accounts, current and chosen, each with a balance, name and icon.
 */
package ru.telvoro.plchangeloanaccount.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmLoanAccountEntity(
    val currentAccount: AccountEntity,
    val chosenAccount: AccountEntity
) {
    @Serializable
    data class AccountEntity(
        @Contextual val balance: BigDecimal,
        val name: String,
        val icon: String
    )
}
