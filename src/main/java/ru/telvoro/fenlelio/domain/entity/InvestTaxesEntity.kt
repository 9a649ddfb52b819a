/*
 * Serializable titled list of tax entries, each pairing an amount with an agent and status.
 */
package ru.telvoro.fenlelio.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class InvestTaxesEntity(
    val title: String = "",
    val taxes: List<TaxEntity> = emptyList(),
) {

    @Serializable
    data class TaxEntity(
        @Contextual val totalAmount: BigDecimal,
        val agent: AgentEntity,
        val status: StatusEntity
    )
}
