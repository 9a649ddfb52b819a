/*
 * Carries an agreement id with an integer period, an amount and own funds, for
 * kotlinx.serialization.
 */
package ru.telvoro.ccinstallmentv2.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class OptionDetailsDto(
    val agreementId: String,
    val period: Int,
    @Contextual val amount: BigDecimal,
    @Contextual val ownFunds: BigDecimal,
)
