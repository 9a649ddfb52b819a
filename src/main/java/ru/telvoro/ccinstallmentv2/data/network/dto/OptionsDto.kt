/*
 * Carries an agreement's balance and own funds; the BigDecimal fields need a contextual serializer
 * registered with the Json instance.
 */
package ru.telvoro.ccinstallmentv2.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class OptionsDto(
    val agreementId: String,
    @Contextual val balance: BigDecimal,
    @Contextual val ownFunds: BigDecimal,
)
