/*
 * Holds a third-person available-accounts result as one of two serializable variants, so a `when`
 * over the sealed interface must handle both cases.
 */
package ru.telvoro.plchangeloanaccount.domain.entity

import kotlinx.serialization.Serializable

public sealed interface ThirdPersonAvailableAccountsEntity {

    @Serializable
    public data class Success(
        val availableAccounts: List<PridaVexEntity.AccountEntity>,
    ) : ThirdPersonAvailableAccountsEntity

    /**
     * Failure carries no accounts, only a type string and the reason entity.
     */
    @Serializable
    public data class Failure(
        val type: String,
        val notAvailableReason: PridaVexEntity.NotAvailableReasonEntity,
    ) : ThirdPersonAvailableAccountsEntity
}
