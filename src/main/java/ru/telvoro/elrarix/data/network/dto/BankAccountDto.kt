/*
 * Holds one bank account for kotlinx.serialization; the BigDecimal balance needs a contextual
 * serializer registered in the format's module.
 */
package ru.telvoro.elrarix.data.network.dto

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class BankAccountDto(
    val cba: String,
    val type: String,
    val name: String,
    @Contextual val balance: BigDecimal,
    val currency: BrokerCurrencyDto,

)
