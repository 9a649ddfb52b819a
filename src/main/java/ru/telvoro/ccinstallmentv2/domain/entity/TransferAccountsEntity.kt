/*
 * Holds two serializable lists of accounts, sources and destinations. Its BigDecimal amounts are
 * @Contextual, so the Json or format instance must register a BigDecimal serializer, or encoding
 * throws.
 */
package ru.telvoro.ccinstallmentv2.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
class TransferAccountsEntity(
    val sourceAccounts: List<SourceAccountEntity>,
    val destinationAccounts: List<DestinationAccountEntity>,
) {
    /**
     * Source entries carry an agreementId and both balance and ownfunds; destination entries carry
     * only id, name and balance.
     */
    @Serializable
    data class SourceAccountEntity(
        val agreementId: String,
        val id: Long,
        val name: String,
        @Contextual val balance: BigDecimal,
        @Contextual val ownfunds: BigDecimal
    )
    @Serializable
    data class DestinationAccountEntity(
        val id: Long,
        val name: String,
        @Contextual val balance: BigDecimal,
    )
}
