/*
 * Models a serializable result: either Success, with the current account and the accounts
 * available, or Failure, with a type string and a reason given as a title and text.
 */
package ru.telvoro.plchangeloanaccount.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
sealed interface PridaVexEntity {

    @Serializable
    data class Success(
        val currentAccount: AccountEntity,
        val availableAccounts: List<AccountEntity>,
    ) : PridaVexEntity

    @Serializable
    data class Failure(
        val type: String,
        val notAvailableReason: NotAvailableReasonEntity,
    ) : PridaVexEntity

    @Serializable
    data class AccountEntity(
        val cba: String,
        val rma: String,
        @Contextual
        val balance: BigDecimal,
        val name: String,
        val icon: String,
    )

    @Serializable
    data class NotAvailableReasonEntity(
        val title: String,
        val text: String,
    )
}
