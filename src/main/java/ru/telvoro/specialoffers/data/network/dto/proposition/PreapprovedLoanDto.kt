/*
 * Holds one preapproved loan offer as decoded from the network: its id, interest rate, and allowed
 * ranges for amount and term.
 */
package ru.telvoro.specialoffers.data.network.dto.proposition

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class PreapprovedLoanDto(

    @SerialName("id") val id: Int,

    /**
     * Процентная ставка
     */
    @SerialName("loanRate") @Contextual val loanRate: BigDecimal,

    @SerialName("minAmount") @Contextual val minAmount: BigDecimal,

    @SerialName("maxAmount") @Contextual val maxAmount: BigDecimal,

    @SerialName("minTerm") val minTerm: Int,

    @SerialName("maxTerm") val maxTerm: Int
)
